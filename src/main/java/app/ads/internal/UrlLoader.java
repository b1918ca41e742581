/*
 * Runnable that, when run, loads the stored URL into the WebView held by its bridge, on whichever
 * thread runs it.
 */
package app.ads.internal;

// A URL loader.
public final class UrlLoader implements Runnable {
    public final WebViewBridge webView;
    public final String url;

    public UrlLoader(WebViewBridge webView, String url) {
        this.webView = webView;
        this.url = url;
    }

    @Override
    public final void run() {
        WebViewBridge webView = this.webView;
        String url = this.url;
        webView.webView.loadUrl(url);
    }
}
