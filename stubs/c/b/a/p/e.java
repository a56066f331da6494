// Stand-in for Glide's Executors, under the shrunk name the app calls. It hands on to the real
// com.bumptech.glide.util.Executors.
package c.b.a.p;

import com.bumptech.glide.util.Executors;

import java.util.concurrent.Executor;

public class e {

    // mainThreadExecutor()
    public static final Executor a = Executors.mainThreadExecutor();
}
