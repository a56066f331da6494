// Stand-in for Google Mobile Ads' UI-thread handler holder, under the shrunk name the app calls.
// Ads are not served here: it is a plain main-looper Handler.
package c.c.b.a.e.a;

import android.os.Handler;
import android.os.Looper;

public class dl {
    public static final Handler b = new Handler(Looper.getMainLooper());
}
