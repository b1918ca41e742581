package com.bumptech.glide.manager;

import android.app.Activity;
import android.content.Context;

import com.bumptech.glide.RequestManager;

/**
 * Stand-in for Glide's RequestManagerRetriever: the request manager of an activity or context.
 */
public final class RequestManagerRetriever {
    /** The request manager of an activity. */
    public RequestManager get(Activity activity) {
        // Glide keeps one manager per activity; this returns a new one on every call.
        if (activity.isDestroyed()) {
            throw new IllegalArgumentException("You cannot start a load for a destroyed activity");
        }
        return new RequestManager(activity);
    }

    public RequestManager get(Context context) {
        return new RequestManager(context);
    }
}
