package app.ads.internal;

/** The callback handed back to a mediation adapter for the ad it loaded: the ad's load listener. */
public final class LoadedAdCallback {
    /**
     * Fixed at construction. The adapter reports through this one listener.
     */
    public final AdLoadListener listener;

    public LoadedAdCallback(AdLoadListener listener) {
        this.listener = listener;
    }
}
