/*
 * Routes each page console message to the SDK log at a matching level, and handles the page
 * closing its window by closing the overlay the ad web view reports, if it has one.
 */
package app.ads.internal;

import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import ads.overlay.BaseOverlayActivity;
import ads.util.AdsUtil;

/**
 * Chrome client of an ad web view: logs the page's console and closes the ad's overlay when the
 * page closes its window.
 */
public final class WebChromeClientImpl extends WebChromeClient {
    public final AdWebView webView;

    public WebChromeClientImpl(AdWebView webView) {
        this.webView = webView;
    }

    @Override
    public final boolean onConsoleMessage(ConsoleMessage message) {
        String text = "JS: " + message.message() + " (" + message.sourceId() + ":" + message.lineNumber() + ")";
        // Levels other than error and warning, such as log or tip, go to the debug log.
        switch (message.messageLevel()) {
            case ERROR:
                AdsUtil.logError(text);
                break;
            case WARNING:
                AdsUtil.logWarning(text);
                break;
            default:
                AdsUtil.logDebug(text);
                break;
        }
        // Returning true marks the message as handled by this client.
        return true;
    }

    @Override
    public final void onCloseWindow(WebView window) {
        BaseOverlayActivity overlay = this.webView.getAdOptions();
        if (overlay == null) {
            AdsUtil.logWarning("Tried to close a WebView that wasn't an overlay.");
            return;
        }
        overlay.close();
    }
}
