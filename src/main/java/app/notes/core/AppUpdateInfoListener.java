package app.notes.core;

import com.garnero.botany_concise_notes.MainActivity;

import c.c.b.c.a.a.a_2;
import c.c.b.c.a.i.k;

/**
 * Receives the update info asked for when the update manager is set up, and starts the flexible
 * update flow when an update is available and may be downloaded in the background.
 */
public class AppUpdateInfoListener implements k<a_2> {
    public final MainActivity activity;

    public AppUpdateInfoListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(a_2 info) {
        // 2 is UPDATE_AVAILABLE and 0 the FLEXIBLE type. The result returns to
        // MainActivity.onActivityResult with request code 33.
        if (info.c() == 2 && info.a(0)) {
            activity.appUpdateManager.d(info, 0, activity, 33);
        }
    }
}
