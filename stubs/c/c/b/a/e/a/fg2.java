// Stand-in for Google Mobile Ads' load-callback relay, under the shrunk name the app calls.
// Ads are not served here: no ad arrives, so it only holds the callback and the loader.
package c.c.b.a.e.a;

public class fg2<T> {
    public final c.c.b.a.a.z.b_2 a;
    public final T b;

    public fg2(c.c.b.a.a.z.b_2 callback, T ad) {
        a = callback;
        b = ad;
    }
}
