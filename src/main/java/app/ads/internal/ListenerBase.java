package app.ads.internal;

/** Callbacks of an RTB adapter's load: loaded, failed with a message, failed with the SDK's error. */
public abstract class ListenerBase {
    public abstract void onAdClicked();

    /**
     * Load failed with the message given.
     */
    public abstract void onError(String message);

    public abstract void onMobileAdsSdkError(AdResponseParcel error);
}
