package app.ads.internal;

public final class ProviderFactory6 implements AdProvider {
    public final Lazy<ScheduledFetcher> bidProvider;
    public final Lazy<CustomExecutorService> tokenProvider;
    public final Lazy<WrapperHolder> signalProvider;
    public final Lazy<StateCallback> configProvider;

    public ProviderFactory6(Lazy<ScheduledFetcher> provider1,
            Lazy<CustomExecutorService> provider2, Lazy<WrapperHolder> provider3,
            Lazy<StateCallback> provider4) {
        this.bidProvider = provider1;
        this.tokenProvider = provider2;
        this.signalProvider = provider3;
        this.configProvider = provider4;
    }

    @Override
    public final Object get() {
        ScheduledFetcher fetcher = this.bidProvider.get();
        CustomExecutorService executor = this.tokenProvider.get();
        WrapperHolder signals = this.signalProvider.get();
        StateCallback config = this.configProvider.get();
        // Each call asks all four providers and builds a new SignalFetcher; config goes before
        // signals in its constructor.
        return new AdLoaderImpl(fetcher, executor, config, signals);
    }
}
