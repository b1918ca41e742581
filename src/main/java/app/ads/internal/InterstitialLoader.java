package app.ads.internal;

import android.content.Context;

import app.ads.dynamic.ObjectWrapper;

public final class InterstitialLoader extends LoaderTask {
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

    @Override
    public final Object loadAd() {
        AdLoaderConfig.validate(this.context, "interstitial");
        return new InterstitialResult();
    }

    @Override
    public final Object loadWithService(AdService service) {
        // The fixed number is passed to the service alongside the request.
        return service.loadInterstitial(new ObjectWrapper<>(this.context), this.placement, this.adUnitId, this.adRequestParams, 212910000);
    }

    @Override
    public final Object loadLegacy() {
        // The legacy path passes 2 where the service path passes the larger fixed number.
        return this.loader.adLoader.load(this.context, this.placement, this.adUnitId, this.adRequestParams, 2);
    }
}
