package app.ads.internal;

/**
 * Registered on an ad component's tracker for the web view the ad is rendered in, so it is among
 * the listeners told of the ad's failure. No use shows what the web view does with a failure, so
 * nothing is done with it here.
 */
public final class WebViewListener implements AdFailureHandler {
    public final AdWebView webView;

    public WebViewListener(AdWebView webView) {
        // Holds the web view strongly for as long as this listener lives.
        this.webView = webView;
    }

    @Override
    public final void onAdFailed(AdResponseParcel error) {
    }
}
