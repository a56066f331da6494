// Stand-in for Glide's GlideContext, under the shrunk name the app reads (RequestBuilder.E). Real
// Glide keeps its own GlideContext private, so this only wraps the application context real Glide
// runs with.
package c.b.a;

import android.content.Context;
import android.content.ContextWrapper;

public class d extends ContextWrapper {

    public d(Context base) {
        super(base);
    }
}
