package app.ads.internal;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Stands between a rewarded ad loader and the app's listener: hands on loads and load failures
 * (error and code), and records when the load has completed.
 */
public final class RewardedListenerProxy implements InterstitialListener {
    public final AtomicReference<InterstitialListener> listener = new AtomicReference<>();
    /**
     * Volatile so that a completion recorded on one thread is seen on another.
     */
    public volatile boolean loadComplete;

    @Override
    public final void onAdLoaded() {
        AdsHelpers.notifyListener(listener, InterstitialListener::onAdLoaded);
    }

    @Override
    public final void onAdFailedToLoad(int errorCode) {
        AdsHelpers.notifyListener(listener, target -> target.onAdFailedToLoad(errorCode));
    }

    @Override
    public final void onAdFailedToLoadWithError(AdResponseParcel error) {
        AdsHelpers.notifyListener(listener, target -> target.onAdFailedToLoadWithError(error));
    }

    /** A failed load: the listener gets the error, then its code. */
    public final void onAdFailed(AdResponseParcel error) {
        // Error first, then its code; the error must not be null, since its code is read.
        onAdFailedToLoadWithError(error);
        onAdFailedToLoad(error.code);
    }

    public final void onLoadComplete() {
        // Only ever set here, never cleared, so it stays true after the first completed load.
        loadComplete = true;
    }
}
