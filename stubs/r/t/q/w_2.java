package r.t.q;

import android.app.Activity;
import android.content.Context;

/**
 * Stand-in for Glide (obfuscated name {@code r.t.q.w_2}), the image loader: with(context).load(model)
 * .into(imageView) decodes a file, content URI or http(s) URL into the ImageView.
 */
public final class w_2 {
    private static volatile w_2 instance;

    public final Context context;
    /** The request manager retriever. */
    public final RequestManagerRetriever this_;

    private w_2(Context context) {
        this.context = context;
        this.this_ = new RequestManagerRetriever();
    }

    /** get: the loader of the application. */
    public static w_2 if__2(Context context) {
        if (instance == null) {
            synchronized (w_2.class) {
                if (instance == null) {
                    instance = new w_2(context.getApplicationContext() != null ? context.getApplicationContext() : context);
                }
            }
        }
        return instance;
    }

    /** with: a request manager for the context. */
    public static RequestManager new_(Context context) {
        if (context instanceof Activity) {
            return if__2(context).this_.if__2((Activity) context);
        }
        return if__2(context).this_.forContext(context);
    }
}
