package app.ads.internal;

/** Callback of an RTB adapter's interstitial load: the ad loaded, a failure message, or a failure with its error. */
public abstract class InterstitialAdListenerBase {
    public abstract void onLoaded();

    public abstract void onMessage(String message);

    /**
     * Failure that carries the full error response.
     */
    public abstract void onAdEvent(AdResponseParcel adResponseParcel);
}
