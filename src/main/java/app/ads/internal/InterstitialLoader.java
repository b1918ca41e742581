/*
 * Supplies an interstitial ad object to AdCreator in one of three ways: locally through the
 * config's local creator, from a RemoteAdCreator service, or as a FallbackAd after the fallback is
 * reported. The context, placement, ad unit id and request parameters are captured once and passed
 * unchanged to both the local and remote paths.
 */
package app.ads.internal;

import android.content.Context;

import app.ads.dynamic.ObjectWrapper;

public final class InterstitialLoader extends AdCreator {
    public final Context context;
    public final AdExtrasParcel placement;
    public final String adUnitId;
    public final PluginListener adRequestParams;
    public final AdLoaderConfig loader;

    public InterstitialLoader(AdLoaderConfig config, Context context, AdExtrasParcel placement, String adUnitId, PluginListener params) {
        super();
        this.context = context;
        this.placement = placement;
        this.adUnitId = adUnitId;
        this.adRequestParams = params;
        this.loader = config;
    }

    /**
     * Reports the "interstitial" fallback before returning a new FallbackAd.
     */
    @Override
    public final Object createFallback() {
        AdLoaderConfig.reportFallback(this.context, "interstitial");
        return new FallbackAd();
    }

    @Override
    public final Object createFromRemote(RemoteAdCreator service) {
        // The context goes to the service wrapped in an ObjectWrapper, not as a raw Context.
        return service.loadInterstitial(new ObjectWrapper<>(this.context), this.placement, this.adUnitId, this.adRequestParams, 212910000);
    }

    @Override
    public final Object createLocal() {
        return this.loader.localCreator.create(this.context, this.placement, this.adUnitId, this.adRequestParams, 2);
    }
}
