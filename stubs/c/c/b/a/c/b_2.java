// Stand-in for Google Mobile Ads' object wrapper, under the shrunk name the app calls.
// Ads are not served here: nothing crosses a process, so it just holds the object.
package c.c.b.a.c;

public class b_2<T> {
    public final T a;

    public b_2(T object) {
        a = object;
    }
}
