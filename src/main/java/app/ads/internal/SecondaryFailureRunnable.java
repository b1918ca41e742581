package app.ads.internal;

/** Tells the interstitial loader's overlay listener of a failed load, as InterstitialFailureRunnable tells its listener. */
public final class SecondaryFailureRunnable implements Runnable {
    public final InterstitialLoadCallback callback;
    public final AdResponseParcel error;

    public SecondaryFailureRunnable(InterstitialLoadCallback callback, AdResponseParcel error) {
        this.callback = callback;
        this.error = error;
    }

    @Override
    public final void run() {
        // Dispatches the error object it was built with; the listener is reached through
        // callback.state.overlay at run time.
        this.callback.state.overlay.callbacks.dispatch(this.error);
    }
}
