package app.ads.internal;

import android.content.Context;

/** What ContextProviderFactory2 builds for a native ad (InternalNativeAd's loadListeners): the context, the native ad's assets, its overlay presenter and the native ad. */
public final class ViewabilityConfig {
    public final Context context;
    public final AdLoader4 assets;
    public final OverlayPresenter overlayPresenter;
    public final InternalNativeAd nativeAd;

    public ViewabilityConfig(Context context, AdLoader4 assets, OverlayPresenter overlayPresenter, InternalNativeAd nativeAd) {
        this.context = context;
        this.assets = assets;
        this.overlayPresenter = overlayPresenter;
        this.nativeAd = nativeAd;
    }
}
