package app.ads.internal;

/**
 * Told when an ad reports an error.
 */
public interface ErrorListener {
    /**
     * Receives the error as an AdResponseParcel, the same type that ErrorConsumer delivers.
     */
    void onError(AdResponseParcel error);
}
