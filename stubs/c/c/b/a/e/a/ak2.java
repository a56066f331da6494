// Stand-in for Google Mobile Ads' "initialisation finished" runnable, under the shrunk name the app
// calls. Ads are not served here: it only hands the settings' status to one listener.
package c.c.b.a.e.a;

public class ak2 implements Runnable {
    public final yj2 a;
    public final c.c.b.a.a.x.b_2 b;

    public ak2(yj2 settings, c.c.b.a.a.x.b_2 listener) {
        a = settings;
        b = listener;
    }

    @Override
    public void run() {
        b.a(a.h);
    }
}
