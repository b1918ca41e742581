package app.query;

import java.util.concurrent.TimeUnit;

import app.ads.internal.AdConfig4;
import app.ads.internal.AdGlobals2;
import app.ads.internal.AdProvider;
import app.ads.internal.ChainedTask;
import app.ads.internal.Lazy;
import app.ads.internal.RequestConfiguration;
import app.ads.internal.RequestConfigurationFactory;
import app.ads.internal.RequestKey;
import app.ads.internal.ScheduledFetcher;

/**
 * Provider for the {@link app.ads.internal.ChainedTask} for Signals fetching.
 */
public final class SignalsFactory implements AdProvider {
    public final Lazy<ScheduledFetcher> clientProvider;
    public final Lazy<SignalResolver> dispatcherProvider;
    public final Lazy<RequestConfiguration> configProvider;

    public SignalsFactory(
            Lazy<ScheduledFetcher> clientProvider,
            Lazy<SignalResolver> dispatcherProvider,
            Lazy<RequestConfiguration> configProvider) {
        this.clientProvider = clientProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.configProvider = configProvider;
    }

    @Override
    public final Object get() {
        ScheduledFetcher fetcher = clientProvider.get();
        SignalResolver resolver = dispatcherProvider.get();
        // The cast assumes the injected provider is a RequestConfigurationFactory; any other
        // implementation throws ClassCastException here.
        RequestConfiguration config = ((RequestConfigurationFactory) configProvider).get();
        ChainedTask task = fetcher.fetch(
                RequestKey.GENERATE_SIGNALS,
                config.getSignalConfig());
        // The resolver runs on the executor of the fetch task's own source, so the follow-up step
        // stays on the same executor as the fetch.
        return task
                .thenOn(
                        resolver,
                        task.source.executor)
                .timeout(
                        AdGlobals2.instance.flags.getFlag(AdConfig4.SIGNALS_TIMEOUT_SECONDS).intValue(),
                        TimeUnit.SECONDS)
                .schedule();
    }
}
