/*
 * Meets the web view bridge contract with fixed answers: both queries give false or null, all four
 * session factories return null whatever their arguments, and the lifecycle and friendly-view
 * calls do nothing.
 */
package app.ads.internal;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;

import app.ads.dynamic.IObjectWrapper;

/**
 * Stands for the legacy Open Measurement bridge for ad web views. The measurement SDK is not
 * part of this build, so the bridge reports itself unsupported and opens no sessions.
 */
public final class FallbackWebViewBridge implements WebViewAdBridge {
    @Override
    public final boolean isSupported(Context context) {
        return false;
    }

    @Override
    public final String getVersion(Context context) {
        // Gives null rather than an empty string, so a caller that reads the version must handle
        // its absence.
        return null;
    }

    @Override
    public final IObjectWrapper createFullSession(String adId, WebView webView, String baseUrl, String adHtml, String contentUrl, String width, AdSessionMode sessionMode, AdDisplayType displayType, String requestId) {
        // No session object is ever made, so any session later handed to startSession or the view
        // calls here is null.
        return null;
    }

    @Override
    public final IObjectWrapper createSession(String adId, WebView webView, String baseUrl, String adHtml, String contentUrl, AdSessionMode sessionMode, AdDisplayType displayType, String requestId) {
        return null;
    }

    @Override
    public final IObjectWrapper createBasicSession(String adId, WebView webView, String baseUrl, String adHtml, String contentUrl) {
        return null;
    }

    @Override
    public final IObjectWrapper createSessionWithExtras(String adId, WebView webView, String baseUrl, String adHtml, String contentUrl, String width) {
        return null;
    }

    @Override
    public final void startSession(IObjectWrapper session) {
    }

    @Override
    public final void onWebViewDestroyed(IObjectWrapper session) {
    }

    /**
     * The view is not kept, so unregistering has nothing to undo.
     */
    @Override
    public final void registerFriendlyView(IObjectWrapper session, View view) {
    }

    @Override
    public final void unregisterFriendlyView(IObjectWrapper session, View view) {
    }
}
