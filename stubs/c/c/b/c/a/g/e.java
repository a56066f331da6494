// Stand-in for Play Core's review request, under the shrunk name the app calls.
// The Play Store is not served here: running it answers at once with a local ReviewInfo.
package c.c.b.c.a.g;

import com.google.android.play.core.review.ReviewInfo;

import c.c.b.c.a.i.m;

public class e implements Runnable {
    private final g service;
    private final m<ReviewInfo> result;

    /** The first source stands for the connection's own failure path, which never fires here. */
    public e(g service, m<?> connectionSource, m<ReviewInfo> resultSource) {
        this.service = service;
        this.result = resultSource;
    }

    @Override
    public void run() {
        g.c_4.b(4, "requestInAppReview (%s) answered", new Object[]{service.b});
        result.b(new ReviewInfo());
    }
}
