// Stand-in for Glide's Key, under the shrunk name the app calls. It is the real
// com.bumptech.glide.load.Key, so these keys are handed on to real Glide as they are.
package c.b.a.j;

import com.bumptech.glide.load.Key;

public interface i extends Key {
}
