// Stand-in for Google Mobile Ads' mediation adapter creator, under the shrunk name the app calls.
// Ads are not served here: no adapters are created.
package c.c.b.a.e.a;

public class ya {
}
