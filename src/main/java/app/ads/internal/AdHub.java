package app.ads.internal;

import java.util.concurrent.ScheduledExecutorService;

/** What HubFactory builds: the ad component, the ad load coordinator, the ad's listener set, the scheduler and the shared background executor. */
public final class AdHub {
    public final AdsComponent component;
    public final AdLoadCoordinator coordinator;
    public final DelegatingListenerSet listenerSet;
    public final ScheduledExecutorService scheduler;
    public final CustomExecutorService executor;

    public AdHub(AdsComponent component, AdLoadCoordinator coordinator, DelegatingListenerSet listenerSet, ScheduledExecutorService scheduler, CustomExecutorService executor) {
        this.component = component;
        this.coordinator = coordinator;
        this.listenerSet = listenerSet;
        this.scheduler = scheduler;
        this.executor = executor;
    }
}
