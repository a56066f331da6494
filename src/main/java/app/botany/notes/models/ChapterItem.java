package app.botany.notes.models;

/**
 * One chapter row of the chapter list: its title, its icon drawable and the asset path of its page.
 */
public class ChapterItem {

    public String title;
    public int iconRes;
    // Relative to the assets folder, e.g. "bot/botch1.html".
    public String path;

    public ChapterItem(String title, int iconRes, String path) {
        this.title = title;
        this.iconRes = iconRes;
        this.path = path;
    }
}
