package app.ads.internal;

/**
 * Told when a shown ad is resumed or paused.
 */
public interface AdLifecycleHandler {
    /**
     * Neither method has a default, unlike AdLifecycleListener, so both must be implemented.
     */
    void onAdResumed();

    void onAdPaused();
}
