// Stand-in for Play Core's Task, under the shrunk name the app calls.
// The Play Store is not served here: tasks are completed in-process by the stand-ins or a test.
package c.c.b.c.a.i;

import java.util.concurrent.Executor;

public class p<T> {
    /** Listeners waiting for completion; d() or completion delivers them. */
    public final n<T> b = new n<>();

    private boolean complete;
    private T result;
    private Exception exception;

    /** Fails the task. */
    public void a(Exception failure) {
        synchronized (this) {
            exception = failure;
            complete = true;
        }
        b.b(this);
    }

    /** Adds a listener for a successful result; a failed task never calls it. */
    public p<T> b(Executor executor, final k<? super T> listener) {
        b.a(new f<T>(executor, new j<T>() {
            @Override
            public void a(p<T> task) {
                if (task.g()) {
                    listener.a(task.e());
                }
            }
        }));
        d();
        return this;
    }

    /** Completes the task with a result. */
    public void c(T value) {
        synchronized (this) {
            result = value;
            complete = true;
        }
        b.b(this);
    }

    /** Delivers the queued listeners if the task is already complete. */
    public void d() {
        synchronized (this) {
            if (!complete) {
                return;
            }
        }
        b.b(this);
    }

    public synchronized T e() {
        return result;
    }

    public synchronized Exception f() {
        return exception;
    }

    /** Whether the task completed without failing. */
    public synchronized boolean g() {
        return complete && exception == null;
    }
}
