// Stand-in for Google Mobile Ads' mediation preloader, under the shrunk name the app calls.
// Ads are not served here: there is nothing to preload.
package c.c.b.a.e.a;

import android.content.Context;

public class sa {
    /** Shared instance; the app creates it when null. */
    public static sa b;

    public void a(Context context, String appId) {
    }
}
