// Stand-in for Play Core's install-state listener, under the shrunk name the app calls.
// The Play Store is not served here: states come only from a test, through b_2.pushInstallState.
package c.c.b.c.a.d;

public interface a_2 {
    /** Receives an InstallState. */
    void a(Object state);
}
