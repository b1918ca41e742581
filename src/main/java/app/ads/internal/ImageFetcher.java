package app.ads.internal;

import android.content.Context;

import java.util.concurrent.Executor;

/** Fetches the images of a native ad: the context it fetches in and the executor the images are scaled on. */
public final class ImageFetcher {
    public Context context;
    /**
     * The images are scaled on this executor, not on the caller's thread.
     */
    public Executor executor;
}
