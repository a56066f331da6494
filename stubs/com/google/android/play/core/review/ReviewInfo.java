// Stand-in for Play Core's ReviewInfo, the token a review request answers with.
// The Play Store is not served here: it carries nothing and is made only when a test makes the
// review service available. Serializable, so the review flow Intent can carry it.
package com.google.android.play.core.review;

import java.io.Serializable;

public final class ReviewInfo implements Serializable {
    private static final long serialVersionUID = 1L;
}
