/*
 * Assembles a new EngineComponents from four lazily supplied parts on each get call. Each Lazy is
 * resolved in turn, and the factory is passed to the constructor before the loader.
 */
package app.ads.internal;

public final class EngineComponentsProvider implements AdProvider {
    public final Lazy<ScheduledFetcher> sessionProvider;
    public final Lazy<CustomExecutorService> executorProvider;
    public final Lazy<RewardedRtbAdLoader> loaderProvider;
    public final Lazy<ComponentFactory> factoryProvider;

    public EngineComponentsProvider(Lazy<ScheduledFetcher> lazy, Lazy<CustomExecutorService> lazy2, Lazy<RewardedRtbAdLoader> lazy3, Lazy<ComponentFactory> lazy4) {
        this.sessionProvider = lazy;
        this.executorProvider = lazy2;
        this.loaderProvider = lazy3;
        this.factoryProvider = lazy4;
    }

    @Override
    public final Object get() {
        ScheduledFetcher provider = this.sessionProvider.get();
        CustomExecutorService rtbAdRequestHandler2 = executorProvider.get();
        // These casts assume the third and fourth Lazy are the concrete provider types; any other
        // Lazy makes get throw ClassCastException.
        RewardedRtbAdLoader loader = ((RewardedRtbAdLoaderProvider) loaderProvider).get();
        ComponentFactory componentFactory = ((ComponentFactoryProvider) factoryProvider).get();
        return new EngineComponents<>(provider, rtbAdRequestHandler2, componentFactory, loader);
    }
}
