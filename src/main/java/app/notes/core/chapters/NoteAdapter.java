package app.notes.core.chapters;

/**
 * Notes list of the chapters. MainActivity implements its listener; no screen of the app sends it
 * anything yet, so the listener declares nothing.
 */
public class NoteAdapter {

    public interface NoteListener {
    }
}
