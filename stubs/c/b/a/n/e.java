// Stand-in for Glide's RequestOptions, under the shrunk name the app calls. Its options are a real
// com.bumptech.glide.request.RequestOptions, handed on to real Glide.
package c.b.a.n;

import c.b.a.j.i;

public class e extends a_2 {

    // signature(key)
    public a_2 l(i key) {
        options = options.signature(key);
        return this;
    }
}
