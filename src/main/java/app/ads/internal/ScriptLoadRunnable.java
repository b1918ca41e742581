package app.ads.internal;

import android.webkit.WebView;

/** Loads a javascript: URL into a web view; posted to the view's own thread. */
public final class ScriptLoadRunnable implements Runnable {
    public final WebView webView;
    public final String script;

    public ScriptLoadRunnable(WebView webView, String script) {
        this.webView = webView;
        this.script = script;
    }

    @Override
    public final void run() {
        // A WebView must be used on its own thread, which is why this is posted rather than called
        // directly.
        webView.loadUrl(script);
    }
}
