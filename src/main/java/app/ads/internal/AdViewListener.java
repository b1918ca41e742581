package app.ads.internal;

/**
 * Handed the callback that reports the outcome of an ad's request.
 */
public interface AdViewListener {
    void setRequestCallback(RequestCallback callback);
}
