// Stand-in for Google Mobile Ads' remote banner manager, under the shrunk name the app calls.
// Ads are not served here: it records the lifecycle calls so tests can read them.
package c.c.b.a.e.a;

import android.os.RemoteException;

public class bi2 {
    public boolean paused, destroyed;

    public void destroy() throws RemoteException {
        destroyed = true;
    }

    /** Pause. */
    public void h() throws RemoteException {
        paused = true;
    }

    /** Resume. */
    public void D() throws RemoteException {
        paused = false;
    }
}
