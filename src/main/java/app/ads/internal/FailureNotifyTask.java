package app.ads.internal;

/**
 * Tells a rewarded loader's listener proxy of a load failure (run on the loader's executor).
 */
public final class FailureNotifyTask implements Runnable {
    public final RewardedAdLoadCallback callback;
    public final AdResponseParcel failure;

    public FailureNotifyTask(RewardedAdLoadCallback callback, AdResponseParcel failure) {
        this.callback = callback;
        this.failure = failure;
    }

    @Override
    public final void run() {
        // Forwards the failure unchanged to the loader's listener proxy.
        callback.loader.listenerProxy.onAdFailed(failure);
    }
}
