package app.ads.internal;

/**
 * Wraps each forwarder in a result that delivers on the main executor; the module argument is not
 * used.
 */
public final class AdViewProvider2 implements Provider2 {
    public final InstanceSource<AdEventForwarder> provider;

    @Override
    public final Object get() {
        AdEventForwarder forwarder = this.provider.get();
        return new AdResult<>(forwarder, SchedulerConfig.mainExecutor);
    }

    public AdViewProvider2(AdModule module, InstanceSource<AdEventForwarder> provider) {
        this.provider = provider;
    }
}
