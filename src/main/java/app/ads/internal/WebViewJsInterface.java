package app.ads.internal;

import android.webkit.WebView;

import java.lang.ref.WeakReference;

/** The measurement web view of a session, held weakly so the session does not keep it alive (OMID's weak view reference). */
public final class WebViewJsInterface extends WeakReference<WebView> {
    public WebViewJsInterface(WebView webView) {
        // Only a weak reference; get() returns null once the view has been collected.
        super(webView);
    }
}
