// Stand-in for Glide's Glide class, under the shrunk name the app calls. It hands on to the real,
// served Glide 4.11 (com.bumptech.glide.Glide) and holds the real instance.
package c.b.a;

import android.app.Activity;
import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.manager.RequestManagerRetriever;

public class b_2 {

    public final Glide glide;
    // Glide's own context, as RequestBuilder.E.
    public final d context;
    // The request-manager retriever.
    public final Retriever g;

    b_2(Glide glide) {
        this.glide = glide;
        context = new d(glide.getContext());
        g = new Retriever(glide.getRequestManagerRetriever());
    }

    // Glide.get(context). A new wrapper each call, so it never outlives a Glide that was torn down.
    public static b_2 b(Context context) {
        return new b_2(Glide.get(context));
    }

    // Stand-in for RequestManagerRetriever; hands on to the real one.
    public class Retriever {

        public final RequestManagerRetriever retriever;

        Retriever(RequestManagerRetriever retriever) {
            this.retriever = retriever;
        }

        // get(Activity): the request manager tied to the activity's lifecycle.
        public f c(Activity activity) {
            return new f(b_2.this, retriever.get(activity), activity);
        }
    }
}
