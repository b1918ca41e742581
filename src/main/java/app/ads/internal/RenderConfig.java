package app.ads.internal;

/** What ServiceFactory6 builds for a native ad (InternalNativeAd's viewListeners): the mediation adapter's class name, the native ad and its assets. */
public final class RenderConfig {
    public final String adapterClassName;
    public final InternalNativeAd nativeAd;
    public final AdLoader4 assets;

    public RenderConfig(String adapterClassName, InternalNativeAd nativeAd, AdLoader4 assets) {
        this.adapterClassName = adapterClassName;
        this.nativeAd = nativeAd;
        this.assets = assets;
    }
}
