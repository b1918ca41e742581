package app.ads.internal;

/** A native ad object over the ad and its assets as its factory (StateFactory) builds it; InternalNativeAd is given it as errorListeners. */
public final class EventConfig {
    public final InternalNativeAd nativeAd;
    public final AdLoader4 assets;

    /**
     * Both fields are final and stored as given, with no copy or check.
     */
    public EventConfig(InternalNativeAd nativeAd, AdLoader4 assets) {
        this.nativeAd = nativeAd;
        this.assets = assets;
    }
}
