package app.ads.internal;

/** Tells the native loader's listener that a load has finished (run on the loader's executor), as CallbackRunnable does for the interstitial loader. */
public final class NativeAdSuccessRunnable implements Runnable {
    public final NativeAdLoadListener owner;

    public NativeAdSuccessRunnable(NativeAdLoadListener owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        // Throws NullPointerException if the owner's loader or its listener is null, because
        // nothing here checks either.
        this.owner.loader.listener.onEvent();
    }
}
