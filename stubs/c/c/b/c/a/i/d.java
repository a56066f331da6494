// Stand-in for Play Core's TaskExecutors, under the shrunk name the app calls.
// The Play Store is not served here: only the main-thread executor is needed.
package c.c.b.c.a.i;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class d {
    /** Posts to the main thread, so listeners run after the current main-thread work. */
    public static final Executor a = new Executor() {
        @Override
        public void execute(Runnable command) {
            // A handler per call, so no looper is held across test runs.
            new Handler(Looper.getMainLooper()).post(command);
        }
    };
}
