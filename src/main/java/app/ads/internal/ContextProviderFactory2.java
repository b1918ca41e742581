/*
 * Lazy factory that builds a new ViewabilityConfig on each get call from a context and three other
 * lazily provided objects.
 */
package app.ads.internal;

import android.content.Context;

public final class ContextProviderFactory2 implements Lazy {
    public final Lazy<Context> contextProvider;
    public final Lazy<AdLoader4> adLoaderProvider;
    public final Lazy<OverlayPresenter> overlayPresenterProvider;
    public final Lazy<InternalNativeAd> nativeAdProvider;

    public ContextProviderFactory2(Lazy<Context> contextProvider, Lazy<AdLoader4> adLoaderProvider, Lazy<OverlayPresenter> overlayPresenterProvider, Lazy<InternalNativeAd> nativeAdProvider) {
        this.contextProvider = contextProvider;
        this.adLoaderProvider = adLoaderProvider;
        this.overlayPresenterProvider = overlayPresenterProvider;
        this.nativeAdProvider = nativeAdProvider;
    }

    @Override
    public final Object get() {
        // The context provider is cast to a concrete supplier type; a different implementation would fail
        // here with ClassCastException.
        Context context = ((ContextSupplier) contextProvider).provideContext();
        // Each get call queries all three providers again, so whether the same objects come back
        // depends on those providers.
        AdLoader4 adLoaderRef = adLoaderProvider.get();
        OverlayPresenter adsOverlayPresenter = overlayPresenterProvider.get();
        InternalNativeAd engagementTracker = this.nativeAdProvider.get();
        return new ViewabilityConfig(context, adLoaderRef, adsOverlayPresenter, engagementTracker);
    }
}
