package app.ads.internal;

/**
 * A listener of an ad loader (InterstitialAdLoader, NativeAdLoader): told when a load has finished (onEvent), and
 * of a failed load through its callbacks.
 */
public abstract class LoaderEventListener {
    /**
     * Unset by this class and null until assigned.
     */
    public FailureCallbacks callbacks;

    public abstract void onEvent();
}
