package app.ads.internal;

/**
 * Module that gives a request component the ad unit id it loads for.
 */
public final class AdUnitIdListener {
    public final String adUnitId;

    /**
     * The id is stored as given; a null or empty id is not rejected here.
     */
    public AdUnitIdListener(String adUnitId) {
        this.adUnitId = adUnitId;
    }
}
