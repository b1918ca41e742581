package app.ads.internal;

/**
 * Told when a loaded ad fails to show or reward, with the error.
 */
public interface AdErrorListener {
    void onAdError(AdResponseParcel error);

    /**
     * There are no defaults, so implementations must handle both calls.
     */
    void onRewarded(ParcelableRecord reward);
}
