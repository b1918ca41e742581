/*
 * Provider that builds a new EventConfig on each get call. It first fetches an InternalNativeAd
 * and an AdLoader4 from their lazy providers, in that order.
 */
package app.ads.internal;

public final class StateFactory implements AdProvider {

    public final Lazy<InternalNativeAd> nativeAdProvider;
    public final Lazy<AdLoader4> loaderProvider;

    public StateFactory(Lazy<InternalNativeAd> nativeAdProvider, Lazy<AdLoader4> loaderProvider) {
        this.nativeAdProvider = nativeAdProvider;
        this.loaderProvider = loaderProvider;
    }

    @Override
    public final Object get() {
        InternalNativeAd nativeAd = nativeAdProvider.get();
        AdLoader4 loader = loaderProvider.get();
        return new EventConfig(nativeAd, loader);
    }

}
