package app.ads.internal;

/** Told when an ad request failed, with the error. */
public interface StatsListener {
    /**
     * error carries the details of the failure the request ended with.
     */
    void onRequestFailed(AdResponseParcel error);
}
