package app.ads.internal;

/**
 * A loaded full-screen web view ad (the component that NativeAdViewLoader's factory makes): the listener its
 * overlay reports to, the binder of its web view and the hub its web view's listener is added to.
 */
public interface TabState extends AdRequest {
    /**
     * The overlay of this ad reports to this listener.
     */
    ads.overlay.OverlayListener getClickHandler();

    AdViewBinder getPresenter();

    LoadedAdEventHub getFuture();
}
