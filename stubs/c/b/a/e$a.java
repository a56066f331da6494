// Stand-in for the switch map javac made for Glide's RequestBuilder.into(ImageView), under the shrunk
// name the app reads. Real Glide's RequestBuilder does the loading; this only numbers the scale types
// the way the app's switch expects.
package c.b.a;

import android.widget.ImageView;

public class e$a {

    public static final int[] $SwitchMap$android$widget$ImageView$ScaleType =
            new int[ImageView.ScaleType.values().length];

    static {
        $SwitchMap$android$widget$ImageView$ScaleType[ImageView.ScaleType.CENTER_CROP.ordinal()] = 1;
        $SwitchMap$android$widget$ImageView$ScaleType[ImageView.ScaleType.CENTER_INSIDE.ordinal()] = 2;
        $SwitchMap$android$widget$ImageView$ScaleType[ImageView.ScaleType.FIT_CENTER.ordinal()] = 3;
        $SwitchMap$android$widget$ImageView$ScaleType[ImageView.ScaleType.FIT_START.ordinal()] = 4;
        $SwitchMap$android$widget$ImageView$ScaleType[ImageView.ScaleType.FIT_END.ordinal()] = 5;
        $SwitchMap$android$widget$ImageView$ScaleType[ImageView.ScaleType.FIT_XY.ordinal()] = 6;
    }
}
