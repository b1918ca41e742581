package app.ads.internal;

/** Told when an ad has completed (AdCallbackHandler.onAdCompleted). */
public interface CompletionListener {
    /**
     * Called once the ad has completed; takes no arguments.
     */
    void handle();
}
