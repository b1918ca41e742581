package app.ads.internal;

/** Tracks the impression of an overlay's web view: the overlay's controller and the view it shows. */
public final class ImpressionTracker {
    public final OverlayController overlayController;
    public final AdWebView webView;

    /**
     * Stores both as given; no tracking starts at construction.
     */
    public ImpressionTracker(OverlayController overlayController, AdWebView webView) {
        this.overlayController = overlayController;
        this.webView = webView;
    }
}
