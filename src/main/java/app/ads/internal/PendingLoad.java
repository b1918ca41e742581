package app.ads.internal;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

/** The current load of an ad loader (NativeAdLoader, InterstitialAdLoader): its future, the executors it runs on, and whether it is loading. */
public final class PendingLoad {
    public final Executor executor;
    public final ScheduledExecutorService scheduledExecutor;
    public final ListenableFuture<?> future;
    /** Whether the load is in progress (NativeAdLoader.isLoading); false unless set. */
    public boolean loading;

    /**
     * loading starts false even though the future already exists; the owner must set it. All three
     * values are kept as given.
     */
    public PendingLoad(Executor executor, ScheduledExecutorService scheduledExecutor, ListenableFuture<?> future) {
        this.executor = executor;
        this.scheduledExecutor = scheduledExecutor;
        this.future = future;
    }
}
