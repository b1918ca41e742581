/*
 * Provider that assembles a new AdHub on each get(). It resolves the component, coordinator,
 * listener set and scheduler lazies at call time. The last argument is read from the static
 * ExecutorHolder2.defaultExecutor, and the executor lazy stored here is not used by get().
 */
package app.ads.internal;

import java.util.Objects;
import java.util.concurrent.ScheduledExecutorService;

public final class HubFactory implements AdProvider<AdHub> {

    public final Lazy<AdsComponent> component;
    public final Lazy<AdLoadCoordinator> coordinatorProvider;
    public final Lazy<DelegatingListenerSet> listenerSet;
    public final Lazy<ScheduledExecutorService> scheduler;
    public final Lazy<CustomExecutorService> executor;

    public HubFactory(
            Lazy<AdsComponent> component,
            Lazy<AdLoadCoordinator> coordinatorProvider,
            Lazy<DelegatingListenerSet> listenerSet,
            Lazy<ScheduledExecutorService> scheduler,
            Lazy<CustomExecutorService> executor) {
        this.component = component;
        this.coordinatorProvider = coordinatorProvider;
        this.listenerSet = listenerSet;
        this.scheduler = scheduler;
        this.executor = executor;
    }

    @Override
    public final AdHub get() {
        return new AdHub(
                component.get(),
                ((AdLoadCoordinatorProvider) coordinatorProvider).get(),
                listenerSet.get(),
                scheduler.get(),
                Objects.requireNonNull(ExecutorHolder2.defaultExecutor,
                        "Cannot return null from a non-@Nullable @Provides method"));
    }
}
