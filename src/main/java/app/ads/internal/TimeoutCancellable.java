package app.ads.internal;

/**
 * A timeout watch that ends early when the ad fails or is paused.
 */
public interface TimeoutCancellable {
    /**
     * Ends the watch because the ad failed before any timeout could fire.
     */
    void onError(AdResponseParcel error);

    void onPause();
}
