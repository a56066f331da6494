// Stand-in for Play Core's review service, under the shrunk name the app calls.
// The Play Store is not served here: the connection is null, so a review request fails quietly,
// unless a test sets reviewServiceAvailable before the service is built.
package c.c.b.c.a.g;

import android.content.Context;

import c.c.b.c.a.e.f;
import c.c.b.c.a.e.o;

public class g {
    /** Test hook: when true, services built afterwards get a connection that answers requests. */
    public static boolean reviewServiceAvailable;

    public static final f c_4 = new f("ReviewService");

    /** Connection to the store's review service; null when the store is missing. */
    public final o a;
    /** Package name of the app asking for a review. */
    public final String b;

    public g(Context context) {
        b = context.getPackageName();
        a = reviewServiceAvailable ? new o() : null;
    }
}
