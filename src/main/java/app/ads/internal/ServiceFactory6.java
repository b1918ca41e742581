package app.ads.internal;

public final class ServiceFactory6 implements Provider2 {
    public final InstanceSource<String> nameProvider;
    public final InstanceSource<InternalNativeAd> settingsProvider;
    public final InstanceSource<AdLoader4> tokenProvider;

    public ServiceFactory6(InstanceSource<String> nameProvider, InstanceSource<InternalNativeAd> settingsProvider, InstanceSource<AdLoader4> tokenProvider) {
        this.nameProvider = nameProvider;
        this.settingsProvider = settingsProvider;
        this.tokenProvider = tokenProvider;
    }

    @Override
    public final Object get() {
        String name = ((ConfigValueProvider) this.nameProvider).holder.value;
        InternalNativeAd internalNativeAd = this.settingsProvider.get();
        AdLoader4 adLoader4 = ((LoaderSource) this.tokenProvider).provide();
        return new RenderConfig(name, internalNativeAd, adLoader4);
    }
}
