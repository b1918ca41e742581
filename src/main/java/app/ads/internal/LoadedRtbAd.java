package app.ads.internal;

/**
 * A loaded RTB web view ad (the component that AdapterFactory.createAd makes): the hub its web view's listener is
 * added to and the binder of its web view.
 */
public interface LoadedRtbAd extends TabState {
    /**
     * The hub that the web view's listener is added to.
     */
    LoadedAdEventHub getEventHub();

    AdViewBinder getViewBinder();
}
