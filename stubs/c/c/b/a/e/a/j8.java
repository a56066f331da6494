// Stand-in for Google Mobile Ads' interstitial loader, under the shrunk name the app calls.
// Ads are not served here (no ad service is reachable): a load never fills, so nothing is delivered.
package c.c.b.a.e.a;

import android.content.Context;
import android.os.RemoteException;

public class j8 {
    public final Context a;
    public final a_2 b = new a_2();
    public final String c;

    public j8(Context context, String adUnitId) {
        a = context;
        c = adUnitId;
    }

    /** The loader's request side. */
    public static class a_2 {
        // No fill: the callback is never called, as when no ad is available.
        public void E2(jg2 request, fg2<?> callback) throws RemoteException {
        }
    }
}
