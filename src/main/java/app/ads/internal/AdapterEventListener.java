package app.ads.internal;

/** Hears an RTB adapter's load: the response, the load, a failure with its code and message; and takes the session's event bus. */
public interface AdapterEventListener {
    void onResponse(AdResponseParcel response);

    void onLoaded();

    /**
     * The code and message describe a failure, while onLoaded covers success.
     */
    void onResult(int code, String message);

    void attachEventBus(ActionListener eventBus);
}
