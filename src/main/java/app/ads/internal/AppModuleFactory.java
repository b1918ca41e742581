/*
 * Builds an AppSignalCollector from six lazily supplied dependencies plus a newly constructed
 * AdRequestBuilder2. The constructor only stores the providers, so nothing is requested from them
 * until get() runs. Each get() call asks every stored provider for its value in field order and
 * passes the values, with the builder last, to a new collector.
 */
package app.ads.internal;

import android.content.Context;

import java.util.concurrent.Executor;

public final class AppModuleFactory implements Provider2 {
    public final Lazy<Context> contextProvider;
    public final Lazy<Executor> executorProvider;
    public final Lazy<AdExtrasParcel> adExtrasProvider;
    public final Lazy<AppStateHolder> appStateProvider;
    public final Lazy<AppEventQueue> eventQueueProvider;
    public final Lazy<EventTracker> eventTrackerProvider;

    /**
     * Returns a new collector on every call, and because the request builder is created here with
     * new, no two collectors returned by this method share one.
     */
    @Override
    public final Object get() {
        Context context = this.contextProvider.get();
        Executor executor = this.executorProvider.get();
        AdExtrasParcel adExtrasParcel = this.adExtrasProvider.get();
        AppStateHolder appState = this.appStateProvider.get();
        AppEventQueue eventQueue = this.eventQueueProvider.get();
        EventTracker eventTracker = this.eventTrackerProvider.get();
        AdRequestBuilder2 requestBuilder = new AdRequestBuilder2();
        return new AppSignalCollector(context, executor, adExtrasParcel, appState, eventQueue, eventTracker, requestBuilder);
    }

    public AppModuleFactory(Lazy<Context> contextProvider, Lazy<Executor> executorProvider, Lazy<AdExtrasParcel> adExtrasParcelProvider, Lazy<AppStateHolder> appStateProvider, Lazy<AppEventQueue> eventQueueProvider, Lazy<EventTracker> eventTrackerProvider, Lazy<AdRequestBuilder2> requestBuilderProvider) {
        this.contextProvider = contextProvider;
        this.executorProvider = executorProvider;
        this.adExtrasProvider = adExtrasParcelProvider;
        this.appStateProvider = appStateProvider;
        this.eventQueueProvider = eventQueueProvider;
        this.eventTrackerProvider = eventTrackerProvider;
    }
}
