package app.ads.internal;

/** The custom-template native ad's parts as its factory (ServiceFactory6) builds them: adapter class name, the ad, its assets. */
public final class RenderConfig {
    public final String adapterClassName;
    public final InternalNativeAd nativeAd;
    public final AdLoader4 assets;

    /**
     * Keeps the three references as given; nothing here checks them for null or copies them.
     */
    public RenderConfig(String adapterClassName, InternalNativeAd nativeAd, AdLoader4 assets) {
        this.adapterClassName = adapterClassName;
        this.nativeAd = nativeAd;
        this.assets = assets;
    }
}
