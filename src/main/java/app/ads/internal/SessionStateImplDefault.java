/*
 * Routes the API 21 request-object forms of the web view callbacks into SessionStateImpl's
 * string-URL handling, so gmsg dispatch, click checks and interception act the same on both paths.
 */
package app.ads.internal;

import android.annotation.TargetApi;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

/**
 * Ad web view client for API 21 and up, where intercepted requests come as WebResourceRequest.
 */
@TargetApi(21)
public final class SessionStateImplDefault extends SessionStateImpl {
    public SessionStateImplDefault(AdWebView webView, SizeSource player, boolean enableTagParams) {
        super(webView, player, enableTagParams);
    }

    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        // A request with no URL is not intercepted and loads as usual.
        if (request == null || request.getUrl() == null) {
            return null;
        }
        return interceptRequest(request.getUrl().toString());
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return handleUrl(request.getUrl().toString());
    }
}
