package com.garnero.botany_concise_notes.model;

import java.io.Serializable;

/** One review note; the rev_notes assets hold serialized ArrayLists of these. */
public class Fact implements Serializable {

    // Fixed so the shipped assets keep reading after the class is recompiled.
    private static final long serialVersionUID = 1L;

    private final String fact;

    public Fact(String fact) {
        this.fact = fact;
    }

    public String getFact() {
        return fact;
    }
}
