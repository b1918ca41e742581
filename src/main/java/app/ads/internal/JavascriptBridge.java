package app.ads.internal;

/**
 * A JS engine: a page without a screen that runs the SDK's scripts and talks through messages.
 */
public interface JavascriptBridge extends WebViewEventSink {
    /** A sink that remembers the handlers subscribed through it. */
    BufferedWebViewBridge createBatchingWrapper();

    boolean isLoaded();

    void destroy();
}
