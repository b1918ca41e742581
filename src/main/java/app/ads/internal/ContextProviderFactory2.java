package app.ads.internal;

import android.content.Context;

public final class ContextProviderFactory2 implements Provider2 {
    public final InstanceSource<Context> contextProvider;
    public final InstanceSource<AdLoader4> adLoaderProvider;
    public final InstanceSource<OverlayPresenter> overlayPresenterProvider;
    public final InstanceSource<InternalNativeAd> nativeAdProvider;

    public ContextProviderFactory2(InstanceSource<Context> contextProvider, InstanceSource<AdLoader4> adLoaderProvider, InstanceSource<OverlayPresenter> overlayPresenterProvider, InstanceSource<InternalNativeAd> nativeAdProvider) {
        this.contextProvider = contextProvider;
        this.adLoaderProvider = adLoaderProvider;
        this.overlayPresenterProvider = overlayPresenterProvider;
        this.nativeAdProvider = nativeAdProvider;
    }

    @Override
    public final Object get() {
        // Each provider is cast to a concrete supplier type; a different implementation would fail
        // here with ClassCastException.
        Context context = ((ContextSupplier) contextProvider).getContext();
        AdLoader4 adLoaderRef = ((LoaderSource) adLoaderProvider).get();
        OverlayPresenter adsOverlayPresenter = ((StorageSource) overlayPresenterProvider).get();
        // The native ad provider is used through the interface, without a cast.
        InternalNativeAd engagementTracker = this.nativeAdProvider.get();
        return new ViewabilityConfig(context, adLoaderRef, adsOverlayPresenter, engagementTracker);
    }
}
