// Stand-in for Google Mobile Ads' MobileAds settings manager, under the shrunk name the app calls.
// Ads are not served here (no ad service is reachable): initialisation finishes in-process, at once.
package c.c.b.a.e.a;

import android.content.Context;

import java.util.ArrayList;

public class yj2 {
    private static yj2 i;

    /** Init listeners waiting for initialisation to finish. */
    public final ArrayList<c.c.b.a.a.x.b_2> a = new ArrayList<>();
    /** Lock the app takes around its init branches. */
    public final Object b = new Object();
    /** Settings manager, made by d(Context). */
    public ri2 c_4;
    /** True while initialising, true once initialised. */
    public boolean d, e;
    /** Status handed to the init listeners. */
    public zj2 h;

    // One per process, like the SDK's, so a later activity sees the finished state.
    public static yj2 e() {
        synchronized (yj2.class) {
            if (i == null) {
                i = new yj2();
            }
            return i;
        }
    }

    /** Status of the finished initialisation. */
    public zj2 a() {
        return h;
    }

    // Does not end in "0", so a test that turns l0.a3 off reaches the app's "unavailable" branch.
    public String b() {
        return "stand-in-1";
    }

    // The context is not needed: the manager lives in-process.
    public void d(Context context) {
        if (c_4 == null) {
            c_4 = new ri2();
        }
    }

    /** Callback that ri2.initialize() calls to end initialisation. */
    public class a_2 {
        // The app passes null; the parameter only keeps the shape of the app's call.
        public a_2(Object unused) {
        }

        // Marks the SDK initialised and tells each queued listener once.
        public void a() {
            ArrayList<c.c.b.a.a.x.b_2> listeners;
            synchronized (b) {
                d = false;
                e = true;
                h = new zj2(yj2.this);
                listeners = new ArrayList<>(yj2.this.a);
                yj2.this.a.clear();
            }
            for (c.c.b.a.a.x.b_2 listener : listeners) {
                listener.a(h);
            }
        }
    }
}
