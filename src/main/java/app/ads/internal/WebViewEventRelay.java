package app.ads.internal;

/** The listener of a loaded ad's events (LoadedAdEventHub) made for the ad's web view. */
public final class WebViewEventRelay {
    public final AdWebView webView;

    public WebViewEventRelay(AdWebView webView) {
        // Holds the web view strongly, as given.
        this.webView = webView;
    }
}
