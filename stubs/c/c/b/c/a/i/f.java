// Stand-in for Play Core's on-complete registration, under the shrunk name the app calls.
// The Play Store is not served here: tasks complete in-process.
package c.c.b.c.a.i;

import java.util.concurrent.Executor;

public class f<T> {
    private final Executor executor;
    private final j<T> listener;

    public f(Executor executor, j<T> listener) {
        this.executor = executor;
        this.listener = listener;
    }

    /** Tells the listener, on its executor, that the task completed. */
    public void a(final p<T> task) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                listener.a(task);
            }
        });
    }
}
