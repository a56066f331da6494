package com.garnero.botany_concise_notes.mcqs_quiz;

import java.util.List;

/** One multiple-choice question, as read from a category file under assets/mcqs_2. */
public class McqQuestion {
    private final int id;
    private final String question;
    private final List<String> options;

    public McqQuestion(int id, String question, List<String> options) {
        this.id = id;
        this.question = question;
        this.options = options;
    }

    /** Unique within its category file only. */
    public int getId() {
        return id;
    }

    /** The options; the list is mutable, as shareMcq shuffles it in place. */
    public List<String> getOptions() {
        return options;
    }

    /** The question text, which may hold simple HTML such as {@code <sub>} or {@code <i>}. */
    public String getQuestion() {
        return question;
    }
}
