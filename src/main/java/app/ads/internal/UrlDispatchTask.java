/*
 * Runnable that parses a URL and hands it to the page handler of the web view, which it reaches
 * through the holder's manager.
 */
package app.ads.internal;

import android.net.Uri;

import ads.util.AdsUtil;

public final class UrlDispatchTask implements Runnable {
    public final WebViewHolder webView;
    public final String url;

    public UrlDispatchTask(WebViewHolder webView, String url) {
        this.webView = webView;
        this.url = url;
    }

    @Override
    public final void run() {
        WebViewHolder webView = this.webView;
        String url = this.url;

        ManagerHolder managerHolder = webView.managerHolder;

        Uri uri = Uri.parse(url);
        // These casts require the manager's web view to be an AdWebViewImpl and its client a
        // SessionStateImpl, or they throw ClassCastException.
        AdWebViewImpl adWebView = (AdWebViewImpl) managerHolder.webView;
        SessionStateImpl pageManager = (SessionStateImpl) adWebView.webViewClient;
        // With no client attached, the message is dropped after an error is logged, rather than
        // throwing.
        if (pageManager == null) {
            AdsUtil.logError("Unable to pass GMSG, no AdWebViewClient for AdWebView!");
        } else {
            pageManager.dispatchGmsg(uri);
        }
    }
}
