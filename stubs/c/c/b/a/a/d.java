// Stand-in for Google Mobile Ads' AdRequest, under the shrunk name the app calls.
// Ads are not served here: the request carries nothing.
package c.c.b.a.a;

public class d {
    public d(a_2 builder) {
    }

    /** Builder. */
    public static class a_2 {
    }
}
