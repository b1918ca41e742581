package app.ads.internal;

/**
 * Told when an ad opens its full-screen content and when that content closes (with a reason).
 */
public interface AdOverlayListener {
    void onAdOpened();

    /**
     * reason says why the full-screen content closed.
     */
    void onAdClosed(int reason);
}
