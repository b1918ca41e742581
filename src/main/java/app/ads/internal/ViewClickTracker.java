package app.ads.internal;

/**
 * Hands the display states of an ad view to its web view, so the page knows its geometry.
 */
public final class ViewClickTracker implements Listener {
    public final AdWebView webView;

    public ViewClickTracker(AdWebView webView) {
        this.webView = webView;
    }

    @Override
    public final void onDisplayState(DisplayState displayState) {
        // Every state is forwarded, changed or not.
        this.webView.setDisplayState(displayState);
    }
}
