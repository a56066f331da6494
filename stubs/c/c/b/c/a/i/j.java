// Stand-in for Play Core's OnCompleteListener (not named by the app; the shrunk name is ours).
// The Play Store is not served here: tasks complete in-process.
package c.c.b.c.a.i;

public interface j<T> {
    void a(p<T> task);
}
