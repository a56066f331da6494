// Stand-in for Google Mobile Ads' request as sent to a loader, under the shrunk name the app calls.
// Ads are not served here: it only wraps the request.
package c.c.b.a.e.a;

import android.content.Context;

public class jg2 {
    public final rj2 a;

    public jg2(rj2 request) {
        a = request;
    }

    // The context is not needed: nothing is sent anywhere.
    public static jg2 a(Context context, rj2 request) {
        return new jg2(request);
    }
}
