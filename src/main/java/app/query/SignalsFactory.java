package app.query;

import java.util.concurrent.TimeUnit;

import app.ads.internal.AdConfig4;
import app.ads.internal.AdGlobals2;
import app.ads.internal.AdProvider;
import app.ads.internal.ChainedTask;
import app.ads.internal.Lazy;
import app.ads.internal.RequestContext;
import app.ads.internal.AdUnitConfigProvider;
import app.ads.internal.RequestType;
import app.ads.internal.ScheduledFetcher;

/**
 * Provider for the {@link app.ads.internal.ChainedTask} for Signals fetching.
 */
public final class SignalsFactory implements AdProvider {
    public final Lazy<ScheduledFetcher> clientProvider;
    public final Lazy<SignalResolver> dispatcherProvider;
    public final Lazy<RequestContext> configProvider;

    public SignalsFactory(
            Lazy<ScheduledFetcher> clientProvider,
            Lazy<SignalResolver> dispatcherProvider,
            Lazy<RequestContext> configProvider) {
        this.clientProvider = clientProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.configProvider = configProvider;
    }

    @Override
    public final Object get() {
        ScheduledFetcher fetcher = clientProvider.get();
        SignalResolver resolver = dispatcherProvider.get();
        // The cast assumes the injected provider is an AdUnitConfigProvider; any other
        // implementation throws ClassCastException here.
        RequestContext config = ((AdUnitConfigProvider) configProvider).get();
        ChainedTask task = fetcher.fetch(
                RequestType.GENERATE_SIGNALS,
                config.buildSignals());
        // The resolver runs on the executor of the fetch task's scheduler, so the follow-up step
        // stays on the same executor as the fetch.
        return task
                .thenOn(
                        resolver,
                        task.scheduler.executor)
                .timeout(
                        AdGlobals2.instance.flags.getFlag(AdConfig4.SIGNALS_TIMEOUT_SECONDS).intValue(),
                        TimeUnit.SECONDS)
                .schedule();
    }
}
