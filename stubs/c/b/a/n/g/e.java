// Stand-in for Glide's ImageViewTarget, under the shrunk name the app calls. It is the real
// com.bumptech.glide.request.target.ImageViewTarget, which real Glide drives.
package c.b.a.n.g;

import android.widget.ImageView;

import com.bumptech.glide.request.target.ImageViewTarget;

public abstract class e<Z> extends ImageViewTarget<Z> {

    public e(ImageView view) {
        super(view);
    }
}
