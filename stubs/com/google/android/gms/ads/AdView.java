// Stand-in for Google Mobile Ads' banner AdView. Ads are not served here (no ad service is
// reachable): it shows a grey placeholder bar with "Ad" and keeps the lifecycle state the app drives.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import c.c.b.a.e.a.tj2;

public class AdView extends TextView {
    /** Banner manager; made here so the app's lifecycle calls work before any load. */
    public final tj2 b = new tj2();

    public AdView(Context context) {
        this(context, null);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A fixed 50dp bar, the height of a standard banner, so the layout looks as it would.
        setHeight((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50,
                getResources().getDisplayMetrics()));
        setGravity(Gravity.CENTER);
        setBackgroundColor(0xFFCCCCCC);
        setTextColor(0xFF212121);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        setText("Ad");
    }

    /** Loads the banner: only the manager state is made, no network is used. */
    public void a(c.c.b.a.a.d request) {
        b.a(request);
    }
}
