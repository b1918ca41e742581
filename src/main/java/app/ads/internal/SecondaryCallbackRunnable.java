package app.ads.internal;

/** Tells the interstitial loader's overlay listener that a load has finished, as CallbackRunnable tells its listener. */
public final class SecondaryCallbackRunnable implements Runnable {
    public final InterstitialLoadCallback callback;

    public SecondaryCallbackRunnable(InterstitialLoadCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        // The chain callback.state.overlay is followed when this runs, not when it is posted.
        this.callback.state.overlay.onEvent();
    }
}
