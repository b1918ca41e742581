package app.ads.internal;

/**
 * Told when an ad could not be shown, with the error.
 */
public interface ResponseListener {
    /**
     * The parameter is named error but typed as the response parcel.
     */
    void onResponse(AdResponseParcel error);
}
