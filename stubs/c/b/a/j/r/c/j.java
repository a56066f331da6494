// Stand-in for Glide's CenterInside, under the shrunk name the app calls. It is the real
// com.bumptech.glide.load.resource.bitmap.CenterInside, which does the work.
package c.b.a.j.r.c;

import com.bumptech.glide.load.resource.bitmap.CenterInside;

public class j extends CenterInside {
}
