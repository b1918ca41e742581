package app.ads.internal;

/**
 * Callback of an ad session bound to the adapter load request that created the session.
 */
public final class LoadCallbackAdapter {
    /**
     * The request whose load created the session. It is fixed for the session's life.
     */
    public final AdLoadRequest request;

    public LoadCallbackAdapter(AdLoadRequest request) {
        this.request = request;
    }
}
