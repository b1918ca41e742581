package app.ads.internal;

/** The banner loader's listener (BannerAdLoader2): registered for each of the ad's events, and told of a request it rejects with the error. */
public interface AdsUtilQueue {
    /**
     * Gets the request the loader rejected, with the error saying why.
     */
    void resetState(AdResponseParcel error);
}
