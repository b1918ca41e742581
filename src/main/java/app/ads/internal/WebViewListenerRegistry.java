package app.ads.internal;

/** A web view side that runs JavaScript sent to it, e.g. the AFMA event dispatch script. */
public interface WebViewListenerRegistry {
    /** Evaluates the script in the web view. */
    void loadUrl(String script);
}
