/*
 * Provider that builds a new SignalsLoader on every call to get, pulling each dependency's value
 * at that moment. The context, request and ad config lazies are cast to concrete types to read
 * their values, so they must be those types or get throws ClassCastException.
 */
package app.ads.internal;

import android.content.Context;
import android.view.View;

import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class SignalsLoaderFactory implements AdProvider {
    public final Lazy<AdUnitInfo> adConfigProvider;
    public final Lazy<AdEventProvider> adEventProvider;
    public final Lazy<Scheduler> clockProvider;
    public final Lazy<Context> contextProvider;
    public final Lazy<Executor> executorProvider;
    public final Lazy<Placeholder> listenerProvider;
    public final Lazy<ConfigHolder> requestProvider;
    public final Lazy<ScheduledExecutorService> scheduledExecutorProvider;
    public final Lazy<EventDispatcher> serviceProvider;
    public final Lazy<AdSignalsSource> signalsProvider;
    public final Lazy<View> viewProvider;

    @Override // app.ads.internal.AdProvider
    public final Object get() {
        Context context = ((ContextProvider) this.contextProvider).getContext();
        CustomExecutorService defaultExecutor = ExecutorHolder2.defaultExecutor;
        // The default executor comes from a static field; if it is null, get fails with this
        // message instead of building a loader.
        Objects.requireNonNull(defaultExecutor, "Cannot return null from a non-@Nullable @Provides method");
        // The listener argument is a fresh Placeholder on each call, and the last argument is
        // null.
        return new SignalsLoader(context, defaultExecutor, this.executorProvider.get(), this.scheduledExecutorProvider.get(), ((ProvidesFactory) this.requestProvider).getModule(), ((ClockHolder) this.adConfigProvider).get(), this.signalsProvider.get(), this.serviceProvider.get(), this.viewProvider.get(), this.clockProvider.get(), this.adEventProvider.get(), new Placeholder(), null);
    }

    /**
     * Stores the lazies without calling get on any of them, so nothing is resolved until get runs.
     */
    public SignalsLoaderFactory(Lazy<Context> contextProvider, Lazy<Executor> browserExecutorProvider, Lazy<Executor> executorProvider, Lazy<ScheduledExecutorService> scheduledExecutorProvider, Lazy<ConfigHolder> requestProvider, Lazy<AdUnitInfo> adConfigProvider, Lazy<AdSignalsSource> signalsProvider, Lazy<EventDispatcher> serviceProvider, Lazy<View> viewProvider, Lazy<Scheduler> clockProvider, Lazy<AdEventProvider> adEventProvider, Lazy<Placeholder> listenerProvider) {
        this.contextProvider = contextProvider;
        this.executorProvider = executorProvider;
        this.scheduledExecutorProvider = scheduledExecutorProvider;
        this.requestProvider = requestProvider;
        this.adConfigProvider = adConfigProvider;
        this.signalsProvider = signalsProvider;
        this.serviceProvider = serviceProvider;
        this.viewProvider = viewProvider;
        this.clockProvider = clockProvider;
        this.adEventProvider = adEventProvider;
        this.listenerProvider = listenerProvider;
    }
}
