// Stand-in for Google Mobile Ads' initialisation status, under the shrunk name the app calls.
// Ads are not served here: the status only records which settings manager it came from.
package c.c.b.a.e.a;

public class zj2 implements c.c.b.a.a.x.a_2 {
    public final yj2 a;

    public zj2(yj2 settings) {
        a = settings;
    }
}
