// Stand-in for Play Core's task listener queue (not named by the app; the shrunk name is ours).
// The Play Store is not served here: tasks complete in-process.
package c.c.b.c.a.i;

import java.util.ArrayDeque;

public class n<T> {
    private final ArrayDeque<f<T>> queue = new ArrayDeque<>();

    public synchronized void a(f<T> registration) {
        queue.add(registration);
    }

    /** Hands the completed task to each queued registration once, emptying the queue. */
    public void b(p<T> task) {
        while (true) {
            f<T> registration;
            synchronized (this) {
                registration = queue.poll();
            }
            if (registration == null) {
                return;
            }
            registration.a(task);
        }
    }
}
