package app.notes.core;

import android.util.Log;

import com.garnero.botany_concise_notes.MainActivity;
import com.google.android.play.core.review.ReviewInfo;

import c.c.b.c.a.g.c_2;
import c.c.b.c.a.i.j;
import c.c.b.c.a.i.p;

/**
 * Receives the outcome of the review request. On success the review flow is launched; a failure
 * (for example no store app) is only logged, so the user never sees it.
 */
public class InAppReviewListener implements j<ReviewInfo> {
    public final MainActivity activity;
    public final c_2 manager;

    public InAppReviewListener(MainActivity activity, c_2 manager) {
        this.activity = activity;
        this.manager = manager;
    }

    @Override
    public void a(p<ReviewInfo> task) {
        if (task.g()) {
            manager.b(activity, task.e());
        } else {
            Log.i("InAppReview", "Review request failed: " + task.f());
        }
    }
}
