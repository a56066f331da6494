// Stand-in for Google Mobile Ads' client singletons, under the shrunk name the app calls.
// Ads are not served here: only the flag reader is kept.
package c.c.b.a.e.a;

public class hh2 {
    public static final hh2 j = new hh2();
    public final a_2 f = new a_2();

    /** Reads a flag's current value. */
    public static class a_2 {
        public <T> T a(b0<T> flag) {
            return flag.a;
        }
    }
}
