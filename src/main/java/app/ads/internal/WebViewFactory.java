/*
 * Builds an ad web view by wrapping an AdWebViewImpl in an AdWebViewWrapper, installing a web view
 * client from the service locator's click handler and a WebChromeClientImpl, and returning the
 * wrapper. Construction runs with StrictMode disk access allowed and a traffic stats tag set on
 * the thread, and both are restored afterwards. Any Throwable thrown inside the try, Errors
 * included, is rethrown as WebViewException.
 */
package app.ads.internal;

import android.content.Context;
import android.net.TrafficStats;
import android.os.StrictMode;

import ads.signals.BitmapStore;
import ads.signals.ServiceLocator;
import app.ads.signals.SignalsConfig;

import javax.annotation.ParametersAreNonnullByDefault;

/**
 * Creates ad web views.
 */
@ParametersAreNonnullByDefault
public final class WebViewFactory {

    public static final AdWebView createWebView(Context context, ResultState modeConfig, String userAgent, boolean cacheWebView, boolean disablePreloadWhenOffline, Scheduler httpClient, ContentSettings contentSettings, SdkVersionInfo sdkVersionInfo, AdOptions adOptions, SignalsConfig signalsConfig, BitmapStore bitmapStore, SizeSource sizeSource, AdUnitInfo adUnitInfo, ParseErrorHandler errorHandler) throws WebViewException {
        // This call sits outside the try, so an exception here propagates unchanged rather than as
        // WebViewException.
        AdConfig4.initialize(context);
        try {
            StrictMode.ThreadPolicy oldPolicy = StrictMode.getThreadPolicy();
            try {
                // The new policy is built from the current one, so only disk reads and writes are
                // relaxed, and the outer finally restores the old policy even when construction
                // throws.
                StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder(oldPolicy).permitDiskReads().permitDiskWrites().build());
                try {
                    // The inner finally clears this tag, so traffic the thread makes after this
                    // method returns is not tagged with it.
                    TrafficStats.setThreadStatsTag(264);
                    int flags = AdWebViewImpl.flags;
                    WebViewContext webViewContext = new WebViewContext(context);
                    AdWebViewImpl core = new AdWebViewImpl(webViewContext, modeConfig, userAgent, cacheWebView, httpClient, contentSettings, sdkVersionInfo, signalsConfig, bitmapStore, sizeSource, adUnitInfo, errorHandler);
                    AdWebView webView = new AdWebViewWrapper(core);
                    webView.setWebViewClient(ServiceLocator.instance.clickHandler.createRequest(webView, sizeSource, disablePreloadWhenOffline));
                    webView.setWebChromeClient(new WebChromeClientImpl(webView));
                    return webView;
                } finally {
                    TrafficStats.clearThreadStatsTag();
                }
            } finally {
                StrictMode.setThreadPolicy(oldPolicy);
            }
        } catch (Throwable e) {
            throw new WebViewException(e);
        }
    }
}
