package app.ads.internal;

/**
 * The callbacks of a mediation adapter's listener (the remote ad listener's events: loaded,
 * clicked, opened, closed, impression, video events, app events, rewards, failures), which an
 * ad's callback handler turns into its listener sets' notifications.
 */
public abstract class BaseAdListener {
    /**
     * Each callback is one event of the remote listener, and the callback handler picks which
     * listener set hears it.
     */
    public abstract void onAdLoaded();

    public abstract void onAdRequested();

    public abstract void onAdEvent(AdResponseParcel event);

    public abstract void onAdRendered();

    /** An app event of the ad: its name and data. */
    public abstract void onJsMessage(String name, String data);

    public abstract void onAdClosed();

    public abstract void onPermission(RemoteAuthService service, String value);

    public abstract void onAdDismissed();

    public abstract void onAdImpression();

    public abstract void onAdOpened();

    public abstract void onAdCompleted();

    public abstract void onAdStarted();

    public abstract void onAdStopped();

    /**
     * A load failure that carries only a message.
     */
    public abstract void onLoadFailed(String message);

    /** @deprecated a failure with its code alone; onLoadFailed and onAdEvent carry the message. */
    @Deprecated
    public abstract void onErrorCode(int code);

    public abstract void onAdResponse(AdResponseParcel response);

    /**
     * A failure that carries both its code and its message, unlike onErrorCode.
     */
    public abstract void onErrorMessage(int code, String message);

    /** A reward event of the ad. */
    public abstract void onPayload(OverlayEvent event);

    /** The details of a granted reward. */
    public abstract void onPayloadOption(AdUnitDetails details);

    public abstract void onAdIdle();

    /**
     * The status arrives as a bare int code.
     */
    public abstract void onAdStatus(int status);
}
