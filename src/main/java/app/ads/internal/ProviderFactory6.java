/*
 * Provider that, on each get, pulls a fetcher, executor, signal source and config source from its
 * four Lazy holders and builds a new SignalFetcher from them.
 */
package app.ads.internal;

public final class ProviderFactory6 implements AdProvider {
    public final Lazy<ScheduledFetcher> bidProvider;
    public final Lazy<CustomExecutorService> tokenProvider;
    public final Lazy<SignalSource> signalProvider;
    public final Lazy<ConfigSource> configProvider;

    public ProviderFactory6(Lazy<ScheduledFetcher> provider1,
            Lazy<CustomExecutorService> provider2, Lazy<SignalSource> provider3,
            Lazy<ConfigSource> provider4) {
        this.bidProvider = provider1;
        this.tokenProvider = provider2;
        this.signalProvider = provider3;
        this.configProvider = provider4;
    }

    @Override
    public final Object get() {
        ScheduledFetcher fetcher = this.bidProvider.get();
        CustomExecutorService executor = this.tokenProvider.get();
        SignalSource signals = this.signalProvider.get();
        ConfigSource config = this.configProvider.get();
        // The constructor takes the config source before the signal source, the reverse of the
        // field order.
        return new SignalFetcher<>(fetcher, executor, config, signals);
    }
}
