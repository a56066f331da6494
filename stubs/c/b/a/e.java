// Stand-in for Glide's RequestBuilder, under the shrunk name the app calls. It only gathers model and
// options; into (s) hands on to the real com.bumptech.glide.RequestBuilder of the real RequestManager.
package c.b.a;

import android.content.Context;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.util.concurrent.Executor;

public class e extends c.b.a.n.a_2 {

    public final f requestManager;
    // context
    public final Context B;
    // transcodeClass
    public final Class D;
    // Glide's context
    public final d E;
    // model
    public Object G;
    // isModelSet
    public boolean J;

    public e(b_2 glide, f requestManager, Class transcodeClass, Context context) {
        this.requestManager = requestManager;
        D = transcodeClass;
        B = context;
        E = glide.context;
    }

    // apply(options)
    public e a(c.b.a.n.a_2 options) {
        super.a(options);
        return this;
    }

    // into(target, listener, options, executor). Real Glide's public into(Target) already calls back
    // on its main-thread executor, which is the one callers pass, so executor is not handed on.
    public Target s(Target target, RequestListener listener, c.b.a.n.a_2 options, Executor executor) {
        RequestBuilder request = requestManager.manager.as(D);
        // Without load() real Glide refuses the into() itself, as RequestBuilder does.
        if (J) {
            request = request.load(G);
        }
        request = request.apply(options.glideOptions());
        if (listener != null) {
            request = request.addListener(listener);
        }
        return request.into(target);
    }
}
