// Stand-in for Glide's ObjectKey, under the shrunk name the app calls, kept to a key on a String. It
// is a real com.bumptech.glide.load.Key (through c.b.a.j.i), so real Glide uses it as it is.
package c.b.a.o;

import c.b.a.j.i;

import java.security.MessageDigest;

public class d implements i {

    public final String object;

    public d(String object) {
        this.object = object;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(object.getBytes(CHARSET));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof d && object.equals(((d) other).object);
    }

    @Override
    public int hashCode() {
        return object.hashCode();
    }

    @Override
    public String toString() {
        return "ObjectKey{object=" + object + "}";
    }
}
