package app.ads.internal;

/**
 * Told when an ad failed.
 */
public interface AdStateListener {
    /**
     * Receives the failing response parcel itself, not an error code.
     */
    void onAdFailed(AdResponseParcel error);
}
