// Stand-in for Play Core's ReviewException, under the shrunk name the app calls.
// The Play Store is not served here: a review request without a store connection fails with it.
package com.google.android.play.core.review;

public class e extends Exception {
    public e() {
        super("Review service is not available: the store app is missing");
    }
}
