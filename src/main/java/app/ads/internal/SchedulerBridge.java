/*
 * Builds a fresh ServiceBundle on every get by calling get on each of its eight providers. The
 * bundle itself is never cached here; whether its parts are shared between bundles depends only on
 * what each Lazy returns.
 */
package app.ads.internal;

/**
 * Provider of an ad's service bundle: a new ServiceBundle from the request, the ad unit, the lifecycle hook, the
 * signal listener registry, the config store, the response info, the session store and the log registry.
 */
public final class SchedulerBridge implements Lazy<ServiceBundle> {
    public final Lazy<ConfigHolder> requestProvider;
    public final Lazy<AdUnitInfo> adUnitProvider;
    public final Lazy<LifecycleHook> lifecycleProvider;
    public final Lazy<ListenerRegistry<SignalListener>> signalListenersProvider;
    public final Lazy<ConfigStore> configStoreProvider;
    public final Lazy<ResponseInfoStub> responseInfoProvider;
    public final Lazy<SessionStore> sessionStoreProvider;
    /**
     * The wildcard lets any kind of listener registry be injected; it is passed on to
     * ServiceBundle unchanged.
     */
    public final Lazy<? extends ListenerRegistry<?>> loggerProvider;

    public SchedulerBridge(Lazy<ConfigHolder> requestProvider, Lazy<AdUnitInfo> adUnitProvider,
            Lazy<LifecycleHook> lifecycleProvider, Lazy<ListenerRegistry<SignalListener>> signalListenersProvider,
            Lazy<ConfigStore> configStoreProvider, Lazy<ResponseInfoStub> responseInfoProvider,
            Lazy<SessionStore> sessionStoreProvider, Lazy<? extends ListenerRegistry<?>> loggerProvider) {
        this.requestProvider = requestProvider;
        this.adUnitProvider = adUnitProvider;
        this.lifecycleProvider = lifecycleProvider;
        this.signalListenersProvider = signalListenersProvider;
        this.configStoreProvider = configStoreProvider;
        this.responseInfoProvider = responseInfoProvider;
        this.sessionStoreProvider = sessionStoreProvider;
        this.loggerProvider = loggerProvider;
    }

    @Override
    public ServiceBundle get() {
        // The providers are resolved left to right in the constructor's argument order, so any
        // work a provider does on its first get happens in that order. If one of them throws, no
        // bundle is built. The signal listener registry and the log registry are both registries,
        // so keep the two matched to their own ServiceBundle parameters when editing.
        return new ServiceBundle(requestProvider.get(), adUnitProvider.get(), lifecycleProvider.get(),
                signalListenersProvider.get(), configStoreProvider.get(), responseInfoProvider.get(),
                sessionStoreProvider.get(), loggerProvider.get());
    }
}
