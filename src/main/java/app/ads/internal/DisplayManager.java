package app.ads.internal;

/** Makes the ad web views that the SDK's renderers and the overlay launcher show markup in. */
public interface DisplayManager {
    AdWebView createAdView(String adUnitId, AdUnitInfo adUnitInfo, ParseErrorHandler errorHandler) throws WebViewException;
}
