// Stand-in for Glide's BaseRequestOptions, under the shrunk name the app calls. It builds up a real
// com.bumptech.glide.request.RequestOptions, which is what gets handed on to real Glide.
package c.b.a.n;

import android.graphics.Bitmap;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.RequestOptions;

public class a_2 {

    // The fields flag callers test to see whether a transformation is set.
    public static final int TRANSFORMATION = 1 << 11;

    // fields: only TRANSFORMATION is kept, the one flag callers read.
    public int b;
    // isTransformationAllowed
    public boolean o = true;
    // isScaleOnlyOrNoTransform; callers set it after f().
    public boolean z;
    public RequestOptions options = new RequestOptions();
    // The strategy f() was given, to replay z into real Glide.
    public DownsampleStrategy strategy;

    // isSet(fields, flag)
    public static boolean e(int fields, int flag) {
        return (fields & flag) != 0;
    }

    // clone(): a copy of the options only (for a RequestBuilder too), which is all callers use it for.
    public a_2 b_5() {
        a_2 copy = new a_2();
        copy.options = options.clone();
        copy.b = b;
        copy.o = o;
        copy.z = z;
        copy.strategy = strategy;
        return copy;
    }

    // apply(options): the other's options win where they are set.
    public a_2 a(a_2 other) {
        options = options.apply(other.options);
        if (e(other.b, TRANSFORMATION)) {
            b |= TRANSFORMATION;
            z = other.z;
            strategy = other.strategy;
        }
        return this;
    }

    // optionalTransform(strategy, transformation)
    public a_2 f(DownsampleStrategy strategy, Transformation<Bitmap> transformation) {
        options = options.downsample(strategy).optionalTransform(transformation);
        this.strategy = strategy;
        b |= TRANSFORMATION;
        z = false;
        return this;
    }

    // The real options to hand on. Real Glide sets its scale-only flag only through its own
    // scale-only calls, so a z set by the caller is replayed that way. They set the same strategy and
    // the real FitCenter / CenterInside, which Glide takes as equal to the stand-ins f() was given.
    public RequestOptions glideOptions() {
        if (z && strategy == DownsampleStrategy.FIT_CENTER) {
            return options.clone().optionalFitCenter();
        }
        if (z && strategy == DownsampleStrategy.CENTER_INSIDE) {
            return options.clone().optionalCenterInside();
        }
        return options;
    }
}
