package app.ads.internal;

/**
 * Listener of a mediated ad's adapter events: loading, showing, clicks, video, rewards, messages and
 * app events; ListenerForwarder2 passes on those a rewarded listener has and ignores the rest.
 */
public abstract class AdListenerBase {
    /**
     * Every callback is abstract, so a subclass must implement each one, even to ignore it.
     */
    public abstract void onVideoEnd();

    public abstract void onAdClicked();

    public abstract void onAdClosed();

    public abstract void onAdLeftApplication();

    public abstract void onAdOpened();

    public abstract void onAdLoaded();

    public abstract void onRewarded(OverlayEvent event);

    public abstract void onVideoStarted();

    /**
     * Failures arrive in three forms: a bare code, a code with a message, and a response parcel.
     * Each must be handled.
     */
    public abstract void onAdFailedToLoad(int code);

    public abstract void onMessage(String message);

    public abstract void onCustomClick(RemoteAuthService ad, String name);

    public abstract void onErrorCode(int code);

    public abstract void onAppEvent(String name, String data);

    public abstract void onAdImpression();

    public abstract void onVideoPlay();

    public abstract void onAdFailedToShow(AdResponseParcel response);

    public abstract void onAdFailedWithCode(int code, String message);

    public abstract void onVideoPause();

    public abstract void onAdFailedWithResponse(AdResponseParcel response);

    public abstract void onRewardReceived(AdUnitDetails details);

    public abstract void onVideoMute();
}
