// Stand-in for Play Core's ReviewManager, under the shrunk name the app calls.
// The Play Store is not served here: the review flow is an Intent for the store's dialog
// activity, which a test can see was started.
package c.c.b.c.a.g;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;

import com.google.android.play.core.review.ReviewInfo;

public class c_2 {
    public final g a;

    public c_2(g service) {
        a = service;
    }

    /** Launches the review flow for the info a review request answered with. */
    public void b(Activity activity, ReviewInfo info) {
        Intent intent = new Intent();
        intent.setComponent(new ComponentName(a.b,
                "com.google.android.play.core.common.PlayCoreDialogWrapperActivity"));
        intent.putExtra("review_info", info);
        activity.startActivity(intent);
    }
}
