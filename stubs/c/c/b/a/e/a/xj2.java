// Stand-in for Google Mobile Ads' adapter-status runnable, under the shrunk name the app calls.
// Ads are not served here and there are no adapters, so it only holds what it was given.
package c.c.b.a.e.a;

import android.content.Context;

public class xj2 {
    public final yj2 a;
    public final Context b;

    public xj2(yj2 settings, Context context) {
        a = settings;
        b = context;
    }
}
