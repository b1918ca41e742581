package r.t.q;

import android.app.Activity;
import android.content.Context;

/**
 * Stand-in for Glide's RequestManagerRetriever: the request manager of an activity or context.
 */
public final class RequestManagerRetriever {
    /** The request manager of an activity. */
    public RequestManager if__2(Activity activity) {
        if (activity.isDestroyed()) {
            throw new IllegalArgumentException("You cannot start a load for a destroyed activity");
        }
        return new RequestManager(activity);
    }

    public RequestManager forContext(Context context) {
        return new RequestManager(context);
    }
}
