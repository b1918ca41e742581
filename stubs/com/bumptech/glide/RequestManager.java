package com.bumptech.glide;

import android.content.Context;

/**
 * Stand-in for Glide's RequestManager: starts a request for a model.
 */
public final class RequestManager {
    public final Context context;

    public RequestManager(Context context) {
        this.context = context;
    }

    /** A request for a file path, file:// or content:// URI, or http(s) URL. */
    public RequestBuilder load(String model) {
        return new RequestBuilder(context, model);
    }
}
