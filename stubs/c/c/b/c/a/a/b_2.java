// Stand-in for Play Core's AppUpdateManager, under the shrunk name the app calls.
// The Play Store is not served here: by default no update is available and nothing is shown.
// Only a test plays the store's part, through setUpdateAvailable and pushInstallState.
package c.c.b.c.a.a;

import android.app.Activity;
import android.content.Intent;

import com.google.android.play.core.install.InstallState;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

import c.c.b.c.a.i.d;
import c.c.b.c.a.i.p;

public class b_2 {
    /** Action of the Intent that d(...) starts in place of the store's update screen. */
    public static final String UPDATE_FLOW_ACTION = "app.notes.core.UPDATE_FLOW";

    // Static, so a test can set it before the activity builds its manager.
    private static boolean updateAvailable;

    /** Registered install-state listeners. A set, so registering twice still delivers once. */
    public final Set<c.c.b.c.a.d.a_2> listeners = new LinkedHashSet<>();

    // Last status pushed, reported by later update infos (0 = UNKNOWN).
    private int installStatus;

    /** Test hook: makes later update infos report an update (flexible allowed), or none. */
    public static void setUpdateAvailable(boolean available) {
        updateAvailable = available;
    }

    /** Completes the update: the update is installed, so it is no longer available. */
    public void a() {
        updateAvailable = false;
        pushInstallState(new InstallState(4, 0, 0));
    }

    /** Returns an already-completed task with the current update info. */
    public p<a_2> b() {
        p<a_2> task = new p<>();
        task.c(new a_2(updateAvailable ? 2 : 1, installStatus, updateAvailable));
        return task;
    }

    public void c(c.c.b.c.a.d.a_2 listener) {
        listeners.add(listener);
    }

    /** Starts the update flow; its result comes back to the activity with the request code. */
    public boolean d(a_2 info, int updateType, Activity activity, int requestCode) {
        Intent intent = new Intent(UPDATE_FLOW_ACTION).putExtra("update_type", updateType);
        activity.startActivityForResult(intent, requestCode);
        return true;
    }

    public void e(c.c.b.c.a.d.a_2 listener) {
        listeners.remove(listener);
    }

    /**
     * Test hook: records the state's status for later update infos and delivers the state to
     * every registered listener on the main thread.
     */
    public void pushInstallState(final InstallState state) {
        installStatus = state.c();
        d.a.execute(new Runnable() {
            @Override
            public void run() {
                // A copy, because a listener may unregister itself while being told.
                for (c.c.b.c.a.d.a_2 listener : new ArrayList<>(listeners)) {
                    listener.a(state);
                }
            }
        });
    }
}
