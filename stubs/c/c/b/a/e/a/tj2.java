// Stand-in for Google Mobile Ads' banner manager, under the shrunk name the app calls.
// Ads are not served here: loading only creates the lifecycle state that the app drives.
package c.c.b.a.e.a;

public class tj2 {
    /** Banner lifecycle state; null until the first load. */
    public bi2 h;

    public void a(c.c.b.a.a.d request) {
        // A second load keeps the state of the first, as one banner has one manager.
        if (h == null) {
            h = new bi2();
        }
    }
}
