package app.ads.internal;

import java.util.concurrent.Executor;

/** Loads a native ad's HTML content into a view of the given size, on its executor. */
public abstract class HtmlRenderer {
    public Executor executor;

    /**
     * Asynchronous: the view arrives through the future, and parse failures go to errorHandler.
     */
    public abstract ListenableFuture<ContentView> render(AdExtrasParcel size, AdUnitInfo adUnitInfo, ParseErrorHandler errorHandler, String baseUrl, String html);
}
