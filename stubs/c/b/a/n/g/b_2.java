// Stand-in for Glide's BitmapImageViewTarget, under the shrunk name the app calls. Real Glide drives
// it as a real ImageViewTarget (through c.b.a.n.g.e) and hands it the bitmap.
package c.b.a.n.g;

import android.graphics.Bitmap;
import android.widget.ImageView;

public class b_2 extends e<Bitmap> {

    public b_2(ImageView view) {
        super(view);
    }

    @Override
    protected void setResource(Bitmap resource) {
        view.setImageBitmap(resource);
    }
}
