// Stand-in for Google Mobile Ads' log and precondition helpers, under the shrunk name the app calls.
// Ads are not served here: these only write to the Android log or check for null.
package c.c.b.a.a.w;

import android.util.Log;

public class a_2 {
    private static final String TAG = "Ads";

    public static void v2(String message) {
        Log.i(TAG, message);
    }

    public static void j2(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    public static void p2(String message, Throwable error) {
        Log.w(TAG, message, error);
    }

    public static void i(Object reference, String message) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
    }
}
