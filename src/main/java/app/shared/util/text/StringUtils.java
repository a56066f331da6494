package app.shared.util.text;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Small helpers the list adapters share for inflating rows and numbering them.
 */
public class StringUtils {

    // Inflates with the parent's context, so rows get the theme of the list that holds them.
    public static View inflate(ViewGroup parent, int layout, ViewGroup root, boolean attach) {
        return LayoutInflater.from(parent.getContext()).inflate(layout, root, attach);
    }

    // Adapter positions start at 0; the offset turns them into the numbers a reader sees.
    public static void setCounterText(int position, int offset, TextView view) {
        view.setText(String.valueOf(position + offset));
    }
}
