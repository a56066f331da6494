/*
 * Handles a click by calling a() on the activity's appUpdateManager.
 */
package app.notes.core;

import android.view.View;

import com.garnero.botany_concise_notes.MainActivity;

/** The snackbar's "Install" action: installs the downloaded update. */
public class UpdateInstallClickListener implements View.OnClickListener {
    /**
     * Read at click time, so appUpdateManager must be set on the activity before this action can
     * fire.
     */
    public final MainActivity activity;

    public UpdateInstallClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.appUpdateManager.a();
    }
}
