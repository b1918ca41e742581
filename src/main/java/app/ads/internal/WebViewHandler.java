package app.ads.internal;

import android.content.Context;
import android.webkit.WebView;

import app.util.Clock;

/** Handles an ad's web view: built by WebViewFactory2 from the clock, context, settings, the web view (null when the ad has none) and the ad's format. */
public final class WebViewHandler {
    public final Clock clock;
    public final Context context;
    public final AdSettings settings;
    public final WebView webView;
    public final AdFormat format;

    /**
     * No argument is checked here. A null webView is allowed, so any user of the field must test
     * it first.
     */
    public WebViewHandler(Clock clock, Context context, AdSettings settings, WebView webView, AdFormat format) {
        this.clock = clock;
        this.context = context;
        this.settings = settings;
        this.webView = webView;
        this.format = format;
    }
}
