/*
 * An async step that ignores its input and starts a render of stored HTML, using the stored size,
 * ad unit info and error handler. The renderer's future is returned as the step's own result.
 */
package app.ads.internal;

/** Has the renderer load the HTML content (its base URL and markup) at the given size. */
public final class ContentViewLoader implements AsyncFunction<Object, ContentView> {
    public final HtmlRenderer renderer;
    public final AdExtrasParcel size;
    public final AdUnitInfo adUnitInfo;
    public final ParseErrorHandler errorHandler;
    public final String baseUrl;
    public final String html;

    public ContentViewLoader(HtmlRenderer renderer, AdExtrasParcel size, AdUnitInfo adUnitInfo, ParseErrorHandler errorHandler, String baseUrl, String html) {
        this.renderer = renderer;
        this.size = size;
        this.adUnitInfo = adUnitInfo;
        this.errorHandler = errorHandler;
        this.baseUrl = baseUrl;
        this.html = html;
    }

    @Override
    public final ListenableFuture<ContentView> apply(Object input) {
        // The input only marks that the previous step finished. Each call starts a new render.
        return renderer.render(size, adUnitInfo, errorHandler, baseUrl, html);
    }
}
