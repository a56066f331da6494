package app.notes.core.helpers;

/**
 * Dialog helper. MainActivity implements its listener; no screen of the app sends it anything yet,
 * so the listener declares nothing.
 */
public class DialogHelper {

    public interface DialogListener {
    }
}
