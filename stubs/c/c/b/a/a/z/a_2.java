// Stand-in for Google Mobile Ads' InterstitialAd, under the shrunk name the app calls.
// Ads are not served here: none is ever loaded, so only a test subclass can be shown.
package c.c.b.a.a.z;

import android.app.Activity;

public abstract class a_2 {
    /** Shows the ad over the activity. */
    public abstract void b(Activity activity);
}
