/*
 * A lazy provider that builds a new AdCallback on every get. It combines the provided listener
 * set, view listener set and scheduler with the shared default executor from ExecutorHolder2.
 */
package app.ads.internal;

import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class ServiceProvider4 implements Lazy {
    public final Lazy<ListenerSet> listenerProvider;
    public final Lazy<Set<AdResult<ViewEventListener>>> viewListenerProvider;
    public final Lazy<ScheduledExecutorService> schedulerProvider;

    @Override
    public final Object get() {
        ListenerSet listenerSet = this.listenerProvider.get();
        Set viewListeners = viewListenerProvider.get();
        // The executor is read from the static ExecutorHolder2 field at call time rather than from
        // a provider.
        CustomExecutorService executor = ExecutorHolder2.defaultExecutor;
        // If that static field is null, get throws NullPointerException with this message instead
        // of building the callback.
        Objects.requireNonNull(executor, "Cannot return null from a non-@Nullable @Provides method");
        ScheduledExecutorService scheduler = schedulerProvider.get();
        // The providers are asked in order (listeners, view listeners, then scheduler) before the
        // callback is constructed.
        return new AdCallback(listenerSet, viewListeners, executor, scheduler);
    }

    public ServiceProvider4(Lazy<ListenerSet> listenerProvider,
                            Lazy<Set<AdResult<ViewEventListener>>> viewListenerProvider,
                            Lazy<Executor> executorProvider,
                            Lazy<ScheduledExecutorService> schedulerProvider) {
        this.listenerProvider = listenerProvider;
        this.viewListenerProvider = viewListenerProvider;
        this.schedulerProvider = schedulerProvider;
    }
}
