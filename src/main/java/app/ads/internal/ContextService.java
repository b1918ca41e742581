package app.ads.internal;

import android.content.Context;
import java.util.concurrent.ScheduledExecutorService;

/** What ContextServiceFactory builds: the context, the scheduler and a new placeholder module. */
public final class ContextService {
    public final Context context;
    public final ScheduledExecutorService scheduler;
    public final Placeholder placeholder;

    /**
     * Stores the context, scheduler and placeholder as given, without null checks.
     */
    public ContextService(Context context, ScheduledExecutorService scheduler, Placeholder placeholder) {
        this.context = context;
        this.scheduler = scheduler;
        this.placeholder = placeholder;
    }
}
