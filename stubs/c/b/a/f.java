// Stand-in for Glide's RequestManager, under the shrunk name the app calls. It wraps the real
// com.bumptech.glide.RequestManager that real Glide made for the activity, and hands requests on to it.
package c.b.a;

import android.content.Context;

import com.bumptech.glide.RequestManager;

public class f {

    // glide
    public final b_2 b_4;
    // context
    public final Context c_4;
    public final RequestManager manager;

    public f(b_2 glide, RequestManager manager, Context context) {
        b_4 = glide;
        this.manager = manager;
        c_4 = context;
    }
}
