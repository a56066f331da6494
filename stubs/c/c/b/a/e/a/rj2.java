// Stand-in for Google Mobile Ads' built ad request, under the shrunk name the app calls.
// Ads are not served here: it only keeps the builder's test device ids.
package c.c.b.a.e.a;

import java.util.HashSet;
import java.util.Set;

public class rj2 {
    public final Set<String> a;

    public rj2(uj2 builder) {
        a = new HashSet<>(builder.d);
    }
}
