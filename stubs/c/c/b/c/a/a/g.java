// Stand-in for Play Core's app-update module, under the shrunk name the app calls.
// The Play Store is not served here: the module only keeps the context it was built with.
package c.c.b.c.a.a;

import android.content.Context;

public class g {
    public final Context a;

    public g(Context context) {
        a = context;
    }
}
