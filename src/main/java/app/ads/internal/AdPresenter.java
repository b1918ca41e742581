package app.ads.internal;

/**
 * The loaded ad that an ad web view presents.
 */
public class AdPresenter {
    /** Told of the server transaction once it is loaded (ResultCallback7). */
    public RequestListener listener;
}
