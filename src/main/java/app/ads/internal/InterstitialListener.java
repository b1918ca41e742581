package app.ads.internal;

/**
 * The app's full-screen ad listener: loaded, or failed with an error code or an error.
 */
public interface InterstitialListener {
    void onAdLoaded();

    /**
     * The form that carries only the numeric error code.
     */
    void onAdFailedToLoad(int errorCode);

    void onAdFailedToLoadWithError(AdResponseParcel error);
}
