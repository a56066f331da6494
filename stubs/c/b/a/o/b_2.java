// Stand-in for the cache of Glide's ApplicationVersionSignature, under the shrunk name the app
// calls. The app fills it itself; the keys in it are handed on to real Glide as request signatures.
package c.b.a.o;

import c.b.a.j.i;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public class b_2 {

    // Version key per package name.
    public static final ConcurrentMap<String, i> a = new ConcurrentHashMap<String, i>();
}
