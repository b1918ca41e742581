package app.ads.internal;

/** What ProviderFactory6 builds: a signal fetch over the fetcher and executor, with its config and signals. */
public final class SignalFetcher<T> {
    public final ScheduledFetcher fetcher;
    public final CustomExecutorService executor;
    public final ConfigSource config;
    public final SignalSource signals;

    /**
     * Stores the four parts as given; nothing is checked, started or scheduled on construction.
     */
    public SignalFetcher(ScheduledFetcher fetcher, CustomExecutorService executor, ConfigSource config, SignalSource signals) {
        this.fetcher = fetcher;
        this.executor = executor;
        this.config = config;
        this.signals = signals;
    }
}
