/*
 * Banner-ad factory that keeps everything needed to make a banner three ways: remotely, locally,
 * or as a fallback. Every path reuses the same context, request, unit id and listener captured at
 * construction.
 */
package app.ads.internal;

import android.content.Context;

import app.ads.dynamic.ObjectWrapper;

public final class BannerCreator extends AdCreator {
    public final Context context;
    public final AdExtrasParcel adRequest;
    public final String adUnitId;
    public final PluginListener adSize;
    public final AdLoaderConfig factory;


    public BannerCreator(AdLoaderConfig multiThreadedAdOpener, Context context, AdExtrasParcel adExtras, String unitId, PluginListener adSize) {
        factory = multiThreadedAdOpener;
        this.context = context;
        this.adRequest = adExtras;
        this.adUnitId = unitId;
        this.adSize = adSize;
    }

    @Override
    public final Object createFallback() {
        // The fallback is reported under the label "banner" before a FallbackAd is returned.
        AdLoaderConfig.reportFallback(context, "banner");
        return new FallbackAd();
    }

    @Override
    public final Object createFromRemote(RemoteAdCreator mobileAdsSettingManager) {
        // The context is wrapped in an ObjectWrapper so it can be passed to the remote creator.
        return mobileAdsSettingManager.newBannerManager(new ObjectWrapper<>(context), adRequest, adUnitId, adSize, 212910000);
    }

    @Override
    public final Object createLocal() {
        return factory.localCreator.create(context, adRequest, adUnitId, adSize, 1);
    }
}
