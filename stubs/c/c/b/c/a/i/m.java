// Stand-in for Play Core's TaskCompletionSource, under the shrunk name the app calls.
// The Play Store is not served here: the review request stand-in completes it in-process.
package c.c.b.c.a.i;

public class m<T> {
    public final p<T> a = new p<>();

    /** Completes the task with a result. */
    public void b(T result) {
        a.c(result);
    }
}
