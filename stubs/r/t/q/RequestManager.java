package r.t.q;

import android.content.Context;

/**
 * Stand-in for Glide's RequestManager: starts a request for a model.
 */
public final class RequestManager {
    public final Context context;

    public RequestManager(Context context) {
        this.context = context;
    }

    /** load: a request for a file path, file:// or content:// URI, or http(s) URL. */
    public i_2 break_(String model) {
        return new i_2(context, model);
    }
}
