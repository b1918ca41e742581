package app.ads.internal;

/** Makes the ad web views that the SDK's renderers and the overlay launcher show markup in. */
public interface DisplayManager {
    /**
     * Throws WebViewException when no web view can be made for this ad unit.
     */
    AdWebView createAdView(String adUnitId, AdUnitInfo adUnitInfo, ParseErrorHandler errorHandler) throws WebViewException;

    /** The web view of an ad of the given size, for the ad unit and its response's parse-error handling. */
    AdWebViewWrapper create(AdExtrasParcel adSize, AdUnitInfo adUnitInfo, ParseErrorHandler errorHandler) throws WebViewException;
}
