package app.ads.internal;

/**
 * Told when an ad request fails, with the error.
 */
public interface AdFailureHandler {
    /**
     * The error arrives only as a response parcel, with no separate code.
     */
    void onAdFailed(AdResponseParcel error);
}
