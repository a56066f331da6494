// Stand-in for Google Mobile Ads' flag registry, under the shrunk name the app calls.
// Ads are not served here: flags keep their built-in values.
package c.c.b.a.e.a;

import android.content.Context;

public class l0 {
    /** "Initialisation is available" flag. True, so the app does not take its "unavailable" branch. */
    public static final b0<Boolean> a3 = new b0<>(true);

    // Flags are not read from anywhere, so there is nothing to load.
    public static void a(Context context) {
    }
}
