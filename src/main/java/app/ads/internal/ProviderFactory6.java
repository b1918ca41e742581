package app.ads.internal;

public final class ProviderFactory6 implements AdProvider {
    public final Provider4<ScheduledFetcher> bidProvider;
    public final Provider4<CustomExecutorService> tokenProvider;
    public final Provider4<SignalSource> signalProvider;
    public final Provider4<ConfigSource> configProvider;

    public ProviderFactory6(Provider4<ScheduledFetcher> provider1,
            Provider4<CustomExecutorService> provider2, Provider4<SignalSource> provider3,
            Provider4<ConfigSource> provider4) {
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
        // Each call asks all four providers and builds a new SignalFetcher; config goes before
        // signals in its constructor.
        return new SignalFetcher<>(fetcher, executor, config, signals);
    }
}
