// Stand-in for Glide's AndroidResourceSignature, under the shrunk name the app calls. It is a real
// com.bumptech.glide.load.Key (through c.b.a.j.i), handed on to real Glide as the request signature.
package c.b.a.o;

import c.b.a.j.i;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public class a_2 implements i {

    // Read by the app and never used; it has no meaning here.
    public static int d;

    public final int nightMode;
    public final i applicationVersion;

    public a_2(int nightMode, i applicationVersion) {
        this.nightMode = nightMode;
        this.applicationVersion = applicationVersion;
    }

    // Both parts go into the key, so a new app version or a night-mode switch misses the cache.
    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        applicationVersion.updateDiskCacheKey(messageDigest);
        messageDigest.update(ByteBuffer.allocate(4).putInt(nightMode).array());
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof a_2)) {
            return false;
        }
        a_2 that = (a_2) other;
        return nightMode == that.nightMode && applicationVersion.equals(that.applicationVersion);
    }

    @Override
    public int hashCode() {
        return 31 * applicationVersion.hashCode() + nightMode;
    }
}
