// Stand-in for Google Mobile Ads' feature flag, under the shrunk name the app calls.
// Ads are not served here: a flag is just its value, which a test may change.
package c.c.b.a.e.a;

public class b0<T> {
    public T a;

    public b0(T value) {
        a = value;
    }
}
