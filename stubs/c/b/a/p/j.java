// Stand-in for Glide's Util, under the shrunk name the app calls. It hands on to the real
// com.bumptech.glide.util.Util.
package c.b.a.p;

import com.bumptech.glide.util.Util;

public class j {

    // assertMainThread()
    public static void a() {
        Util.assertMainThread();
    }
}
