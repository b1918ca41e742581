package com.bumptech.glide;

import android.app.Activity;
import android.content.Context;

import com.bumptech.glide.manager.RequestManagerRetriever;

/**
 * Stand-in for Glide, the image loader: with(context).load(model).into(imageView) decodes a file, content URI or http(s) URL into the ImageView.
 */
public final class Glide {
    private static volatile Glide instance;

    public final Context context;
    /** The request manager retriever (private in Glide). */
    public final RequestManagerRetriever requestManagerRetriever;

    private Glide(Context context) {
        this.context = context;
        this.requestManagerRetriever = new RequestManagerRetriever();
    }

    /** The loader of the application. */
    public static Glide get(Context context) {
        if (instance == null) {
            synchronized (Glide.class) {
                if (instance == null) {
                    instance = new Glide(context.getApplicationContext() != null ? context.getApplicationContext() : context);
                }
            }
        }
        return instance;
    }

    /** A request manager for the context. */
    public static RequestManager with(Context context) {
        if (context instanceof Activity) {
            return get(context).requestManagerRetriever.get((Activity) context);
        }
        return get(context).requestManagerRetriever.get(context);
    }
}
