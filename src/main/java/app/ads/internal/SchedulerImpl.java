package app.ads.internal;

import java.util.concurrent.ScheduledExecutorService;

/** What SchedulerProvider builds: the trackers, the ad unit, the scheduler and the shared default executor. */
public final class SchedulerImpl {
    /**
     * The field names don't follow the types: dispatcher holds the TrackerFactory and clock the
     * AdUnitInfo.
     */
    public final TrackerFactory dispatcher;
    public final AdUnitInfo clock;
    public final ScheduledExecutorService scheduler;
    public final CustomExecutorService executor;

    public SchedulerImpl(TrackerFactory dispatcher, AdUnitInfo clock, ScheduledExecutorService scheduler, CustomExecutorService executor) {
        this.dispatcher = dispatcher;
        this.clock = clock;
        this.scheduler = scheduler;
        this.executor = executor;
    }
}
