package app.ads.internal;

import java.util.Objects;
import java.util.concurrent.ScheduledExecutorService;

public final class HubFactory implements AdProvider<AdHub> {

    public final Provider4<AdsComponent> component;
    public final Provider4<AdLoadCoordinator> coordinatorProvider;
    public final Provider4<DelegatingListenerSet> listenerSet;
    public final Provider4<ScheduledExecutorService> scheduler;
    public final Provider4<CustomExecutorService> executor;

    public HubFactory(
            Provider4<AdsComponent> component,
            Provider4<AdLoadCoordinator> coordinatorProvider,
            Provider4<DelegatingListenerSet> listenerSet,
            Provider4<ScheduledExecutorService> scheduler,
            Provider4<CustomExecutorService> executor) {
        this.component = component;
        this.coordinatorProvider = coordinatorProvider;
        this.listenerSet = listenerSet;
        this.scheduler = scheduler;
        this.executor = executor;
    }

    @Override
    public final AdHub get() {
        // Each call builds a new AdHub; the five arguments are resolved in this order on every
        // call. The default executor is a static field, so a null there fails here with
        // NullPointerException rather than later inside AdHub.
        return new AdHub(
                component.get(),
                ((AdLoadCoordinatorProvider) coordinatorProvider).get(),
                listenerSet.get(),
                scheduler.get(),
                Objects.requireNonNull(ExecutorHolder2.defaultExecutor,
                        "Cannot return null from a non-@Nullable @Provides method"));
    }
}
