package app.ads.internal;

import java.util.concurrent.ScheduledExecutorService;

/** What a DelayedFutureTask runs for: the loader that fetches an ad unit, the executor its time limit runs on, the executor its result goes to. */
public final class TaskHost {
    /**
     * Not final; all three are set by the owner before a DelayedFutureTask uses the host.
     */
    public AdUnitFetcher loader;
    public ScheduledExecutorService executor;
    public CustomExecutorService scheduler;
}
