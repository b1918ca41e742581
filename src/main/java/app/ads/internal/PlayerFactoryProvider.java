/*
 * Assembles a new ScheduledFetcher on each get call. It combines the default executor from
 * ExecutorHolder2, the lazily supplied scheduler, and a TaskEventSet built from the registry's
 * current set.
 */
package app.ads.internal;

import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;

public final class PlayerFactoryProvider implements AdProvider {
    public final Lazy<ScheduledExecutorService> scheduler;
    public final Lazy<TaskEventSet> settingsProvider;

    public PlayerFactoryProvider(Lazy<CustomExecutorService> executorProvider, Lazy<ScheduledExecutorService> schedulerProvider, Lazy<TaskEventSet> registryProvider) {
        this.scheduler = schedulerProvider;
        this.settingsProvider = registryProvider;
    }

    @Override
    public final Object get() {
        CustomExecutorService customExecutorService = ExecutorHolder2.defaultExecutor;
        // Throws NullPointerException if ExecutorHolder2 has no default executor yet.
        Objects.requireNonNull(customExecutorService, "Cannot return null from a non-@Nullable @Provides method");
        ScheduledExecutorService scheduledExecutorService = this.scheduler.get();
        // Requires the registry provider to be a SetProvider2 wrapping a ProviderValue; any other
        // type throws ClassCastException.
        Set set = ((ProviderValue) ((SetProvider2) this.settingsProvider).provider).get();
        TaskEventSet listenerRegistry = new TaskEventSet(set);
        return new ScheduledFetcher(customExecutorService, scheduledExecutorService, listenerRegistry);
    }
}
