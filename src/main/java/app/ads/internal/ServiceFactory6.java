/*
 * Builds a new RenderConfig from an adapter class name, an InternalNativeAd and an AdLoader4 on
 * each get.
 */
package app.ads.internal;

public final class ServiceFactory6 implements Lazy {
    public final Lazy<String> nameProvider;
    public final Lazy<InternalNativeAd> settingsProvider;
    public final Lazy<AdLoader4> tokenProvider;

    public ServiceFactory6(Lazy<String> nameProvider, Lazy<InternalNativeAd> settingsProvider, Lazy<AdLoader4> tokenProvider) {
        this.nameProvider = nameProvider;
        this.settingsProvider = settingsProvider;
        this.tokenProvider = tokenProvider;
    }

    @Override
    public final Object get() {
        // The name is read straight from the provider's holder field rather than through get, so
        // nameProvider must be a ConfigValueProvider or this cast throws.
        String name = ((ConfigValueProvider) this.nameProvider).holder.adapterClassName;
        InternalNativeAd internalNativeAd = this.settingsProvider.get();
        AdLoader4 adLoader4 = this.tokenProvider.get();
        return new RenderConfig(name, internalNativeAd, adLoader4);
    }
}
