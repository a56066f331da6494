// Stand-in for Google Mobile Ads' remote settings manager, under the shrunk name the app calls.
// Ads are not served here: nothing is remote, so initialize() ends initialisation straight away.
package c.c.b.a.e.a;

import android.os.RemoteException;

public class ri2 {
    /** Callback set by m1, called by initialize(). */
    public yj2.a_2 a;

    public void m1(yj2.a_2 callback) throws RemoteException {
        a = callback;
    }

    // No mediation adapters exist here, so the creator is not used.
    public void C2(ya adapterCreator) throws RemoteException {
    }

    public void initialize() throws RemoteException {
        a.a();
    }

    // No adapters to report status for, so the runnable is not used.
    public void K6(String adUnitId, c.c.b.a.c.b_2<?> wrapped) throws RemoteException {
    }
}
