package app.ads.internal;

import android.content.Context;

/** The unified native ad's parts as its factory (ContextProviderFactory2) builds them: context, assets, overlay presenter, the ad. */
public final class ViewabilityConfig {
    public final Context context;
    public final AdLoader4 assets;
    public final OverlayPresenter presenter;
    public final InternalNativeAd nativeAd;

    /**
     * Holds references only; nothing is checked.
     */
    public ViewabilityConfig(Context context, AdLoader4 assets, OverlayPresenter presenter, InternalNativeAd nativeAd) {
        this.context = context;
        this.assets = assets;
        this.presenter = presenter;
        this.nativeAd = nativeAd;
    }
}
