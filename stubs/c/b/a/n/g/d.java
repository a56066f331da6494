// Stand-in for Glide's DrawableImageViewTarget, under the shrunk name the app calls. Real Glide
// drives it as a real ImageViewTarget (through c.b.a.n.g.e) and hands it the drawable.
package c.b.a.n.g;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public class d extends e<Drawable> {

    public d(ImageView view) {
        super(view);
    }

    @Override
    protected void setResource(Drawable resource) {
        view.setImageDrawable(resource);
    }
}
