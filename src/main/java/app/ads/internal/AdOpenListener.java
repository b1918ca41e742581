package app.ads.internal;

/**
 * Told when an ad opens its full-screen content.
 */
public interface AdOpenListener {
    /**
     * Carries no details, only that the full-screen content opened.
     */
    void onAdOpened();
}
