package app.ads.internal;

/** Hands a RemoteAdLoader's load result to its listener: the loaded ad, or the failure. */
public final class LoadCallbackForwarder extends RewardedAdLoadCallbackStub {
    public final RemoteAdLoader loader;

    public LoadCallbackForwarder(RemoteAdLoader loader) {
        this.loader = loader;
    }

    @Override
    public final void notifyCompleted() {
        loader.listener.onAdLoaded(loader);
    }

    /**
     * Any progress report counts as a failed load. The error code is not passed on.
     */
    @Override
    public final void onProgress(int errorCode) {
        loader.listener.onAdFailedToLoad();
    }

    /**
     * The listener learns only that the load failed, not which error it was.
     */
    @Override
    public final void onResult(AdResponseParcel error) {
        loader.listener.onAdFailedToLoad();
    }
}
