package app.ads.internal;

/**
 * Tells the interstitial loader's listener of a failed load (run on the loader's executor); the failure twin of
 * CallbackRunnable, as DeferredPostTask is for the native loader.
 */
public final class InterstitialFailureRunnable implements Runnable {
    public final InterstitialLoadCallback callback;
    public final AdResponseParcel error;

    public InterstitialFailureRunnable(InterstitialLoadCallback callback, AdResponseParcel error) {
        this.callback = callback;
        this.error = error;
    }

    @Override
    public final void run() {
        // Goes through the callback's loader state to its listener and passes the error unchanged.
        this.callback.state.listener.callbacks.dispatch(this.error);
    }
}
