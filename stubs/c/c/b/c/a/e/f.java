// Stand-in for Play Core's internal logger, under the shrunk name the app calls.
// The Play Store is not served here: messages go straight to android.util.Log.
package c.c.b.c.a.e;

import android.util.Log;

import java.util.Locale;

public class f {
    private final String tag;

    public f(String tag) {
        this.tag = tag;
    }

    /** Logs the formatted message at the given Log priority (4 INFO, 6 ERROR). */
    public void b(int priority, String format, Object[] args) {
        Log.println(priority, tag, String.format(Locale.US, format, args));
    }
}
