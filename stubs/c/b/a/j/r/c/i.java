// Stand-in for Glide's CenterCrop, under the shrunk name the app calls. It is the real
// com.bumptech.glide.load.resource.bitmap.CenterCrop, which does the work.
package c.b.a.j.r.c;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;

public class i extends CenterCrop {
}
