package app.ads.internal;

/**
 * Module an ad task is built with: the callback told when the ad is ready and the work to run.
 */
public final class AdModule {
    public final AdReadyCallback callback;
    public final Runnable runnable;

    /**
     * Both are fixed at construction and not checked for null.
     */
    public AdModule(AdReadyCallback callback, Runnable runnable) {
        this.callback = callback;
        this.runnable = runnable;
    }
}
