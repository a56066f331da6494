package app.notes.core;

import com.garnero.botany_concise_notes.MainActivity;

import c.c.b.c.a.a.a_2;
import c.c.b.c.a.i.k;

/**
 * Receives the update info asked for on every resume. An update that finished downloading while
 * the activity was away is offered again through the install snackbar.
 */
public class ResumeUpdateListener implements k<a_2> {
    public final MainActivity activity;

    public ResumeUpdateListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(a_2 info) {
        if (info.b() == 11) { // DOWNLOADED
            activity.showUpdateSnackbar();
        }
    }
}
