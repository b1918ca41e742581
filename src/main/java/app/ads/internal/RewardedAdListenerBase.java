package app.ads.internal;

import app.ads.dynamic.IObjectWrapper;

/**
 * Listener a rewarded-video mediation adapter reports to; each call names the adapter's wrapped object.
 */
public abstract class RewardedAdListenerBase {
    /**
     * Every callback but onAdLeftApplication is abstract, so a subclass must handle each one.
     */
    public abstract void onInitialized(IObjectWrapper wrapper);

    /**
     * Initialization failure is reported apart from a load failure, each with its own error code.
     */
    public abstract void onInitializationFailed(IObjectWrapper wrapper, int errorCode);

    public abstract void onAdLoaded(IObjectWrapper wrapper);

    public abstract void onAdFailedToLoad(IObjectWrapper wrapper, int errorCode);

    public abstract void onAdOpened(IObjectWrapper wrapper);

    public abstract void onVideoStarted(IObjectWrapper wrapper);

    public abstract void onAdImpression(IObjectWrapper wrapper);

    public abstract void onAdClicked(IObjectWrapper wrapper);

    public abstract void onVideoCompleted(IObjectWrapper wrapper);

    /**
     * The reward details arrive with the wrapper of the adapter that granted them.
     */
    public abstract void onRewarded(IObjectWrapper wrapper, AdUnitDetails reward);

    public abstract void onAdClosed(IObjectWrapper wrapper);

    /** The user left the app from the ad; a listener that doesn't track it ignores it. */
    public void onAdLeftApplication(IObjectWrapper wrapper) {
    }
}
