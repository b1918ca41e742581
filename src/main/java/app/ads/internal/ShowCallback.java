package app.ads.internal;

/**
 * Told when an ad fails to show.
 */
public interface ShowCallback {
    /**
     * error describes why the ad could not be shown.
     */
    void onFailure(AdResponseParcel error);
}
