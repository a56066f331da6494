// Stand-in for Google Mobile Ads' interstitial request builder, under the shrunk name the app calls.
// Ads are not served here: it only collects the test device ids.
package c.c.b.a.e.a;

import java.util.HashSet;

public class uj2 {
    /** Hashed test device ids. */
    public final HashSet<String> d = new HashSet<>();
}
