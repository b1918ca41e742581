package app.ads.internal;

/** Told of a presented ad's adapter callbacks: loaded, a message with its code, an ad event. */
public interface PresenterCallback {
    void onLoaded();

    /**
     * Carries a message as an integer code together with its text.
     */
    void sendMessage(int code, String message);

    void dispatchEvent(AdResponseParcel event);
}
