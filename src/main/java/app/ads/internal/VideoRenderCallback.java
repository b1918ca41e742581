package app.ads.internal;

/** Waits for the page's answer to a native video render: the ad config, the web view that renders, the future the answer completes. */
public final class VideoRenderCallback {
    public final AdConfig config;
    public final AdWebView webView;
    public final SettableResult result;

    /**
     * Holds references only; nothing is checked.
     */
    public VideoRenderCallback(AdConfig config, AdWebView webView, SettableResult result) {
        this.config = config;
        this.webView = webView;
        this.result = result;
    }
}
