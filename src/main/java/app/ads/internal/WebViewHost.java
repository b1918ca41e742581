package app.ads.internal;

import android.content.Context;

import ads.overlay.BaseOverlayActivity;
import ads.signals.BitmapStore;
import app.ads.dynamic.IObjectWrapper;

/**
 * What an ad web view's host reads and sets: the ad's configuration, its mode, its client and
 * overlays, and the listeners attached to it.
 */
public interface WebViewHost {
    ParseErrorHandler getErrorHandler();

    void setModeConfig(ResultState modeConfig);

    AdUnitInfo getAdUnitInfo();

    LogClient getServiceInfo();

    BitmapStore getBitmapStore();

    /** The ad configuration set with setRenderListener. */
    AdUnitInfo getResourceLoader();

    /** Sets the ad configuration and the response it came with. */
    void setRenderListener(AdUnitInfo adUnitInfo, ParseErrorHandler response);

    Context getAdContext();

    PlayerContainer getPlayerContainer();

    /** The view's web view client (a SessionStateImpl). */
    SessionState getPlaybackController();

    IObjectWrapper getOverlayWrapper();

    /**
     * Takes the overlay in its wrapped form, the same type that getOverlayWrapper returns.
     */
    void setAdOverlay(IObjectWrapper overlayWrapper);

    void setEventLogger(BaseOverlayActivity overlay);

    BaseOverlayActivity getAdLoader();

    void setAdLoadListener(BaseOverlayActivity expandedOverlay);

    void setClientListener(ResultState resultState);

    /** Completes with the URL of the content once the page has loaded. */
    ListenableFuture<String> getContentFuture();

    SignalCollector getPlayerListener();

    /**
     * Takes the same collector type that getPlayerListener returns.
     */
    void setAdSizeListener(SignalCollector collector);

    void setAdListener(ResultCallback4 adListener);

    ResultCallback4 getAdListener();

    void setAdWebListener(AdMarker2 marker);
}
