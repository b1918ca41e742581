package app.ads.internal;

/** Makes the web view of an ad of the given size, for its ad unit and the response's identifiers. */
public interface AdWebViewModule {
    /**
     * The size travels as an AdExtrasParcel, and errorHandler carries the response's identifiers.
     */
    AdWebView create(AdExtrasParcel size, AdUnitInfo adUnitInfo, ParseErrorHandler errorHandler) throws WebViewException;
}
