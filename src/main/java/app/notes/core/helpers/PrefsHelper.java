package app.notes.core.helpers;

/**
 * Preferences helper. MainActivity implements its listener; no screen of the app sends it anything
 * yet, so the listener declares nothing.
 */
public class PrefsHelper {

    public interface PrefsListener {
    }
}
