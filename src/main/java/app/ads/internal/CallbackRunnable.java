package app.ads.internal;

/**
 * When run, fires onEvent on callback.state.listener; each link of that chain must be non-null at
 * that time.
 */
public final class CallbackRunnable implements Runnable {
    public final InterstitialLoadCallback callback;

    public CallbackRunnable(InterstitialLoadCallback callback) {
        this.callback = callback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.callback.state.listener.onEvent();
    }
}
