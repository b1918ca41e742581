package app.ads.internal;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

/** What background workers run with (WorkerFactory): their registry, the app context, the scheduler, the default executor and the thread count. */
public final class WorkerContextHolder {
    public final WorkerRegistry registry;
    public final Context context;
    public final ScheduledExecutorService scheduler;
    public final CustomExecutorService defaultExecutor;
    /**
     * Kept as given; nothing here checks that it is positive or that it matches the executor.
     */
    public final int threadCount;

    public WorkerContextHolder(WorkerRegistry registry, Context context, ScheduledExecutorService scheduler,
            CustomExecutorService defaultExecutor, int threadCount) {
        // All fields are stored as passed, with no null checks.
        this.registry = registry;
        this.context = context;
        this.scheduler = scheduler;
        this.defaultExecutor = defaultExecutor;
        this.threadCount = threadCount;
    }
}
