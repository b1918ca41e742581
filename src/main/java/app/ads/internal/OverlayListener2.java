package app.ads.internal;

/**
 * Told once when an ad web view's page has finished loading, or failed to.
 */
public interface OverlayListener2 {
    void onPageLoaded(boolean success);
}
