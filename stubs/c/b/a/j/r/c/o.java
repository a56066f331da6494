// Stand-in for Glide's FitCenter, under the shrunk name the app calls. It is the real
// com.bumptech.glide.load.resource.bitmap.FitCenter, which does the work.
package c.b.a.j.r.c;

import com.bumptech.glide.load.resource.bitmap.FitCenter;

public class o extends FitCenter {
}
