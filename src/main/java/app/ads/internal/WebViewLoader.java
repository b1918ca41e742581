/*
 * Runnable that loads an HTML string into the bridge's WebView as text/html in UTF-8 when run.
 */
package app.ads.internal;

public final class WebViewLoader implements Runnable {
    public final WebViewBridge webView;
    public final String html;

    public WebViewLoader(WebViewBridge webView, String html) {
        this.webView = webView;
        this.html = html;
    }

    @Override
    public final void run() {
        webView.webView.loadData(html, "text/html", "UTF-8");
    }
}
