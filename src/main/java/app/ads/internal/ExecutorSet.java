package app.ads.internal;

import java.util.Arrays;
import java.util.concurrent.ScheduledExecutorService;

/**
 * The executors a chain of tasks runs on, and the sink told about each scheduled task's progress;
 * tasks are tagged with values of type T.
 */
public abstract class ExecutorSet<T> {
    /** A source that is already done, for chains that wait on nothing. */
    public static final ListenableFuture<?> NONE = AdsHelpers.immediateFuture(null);

    public final CustomExecutorService executor;
    public final ScheduledExecutorService scheduledExecutor;
    /**
     * The sink told about the progress of scheduled tasks, not a collection of futures.
     */
    public final EventSink<T> futures;

    public ExecutorSet(CustomExecutorService executor, ScheduledExecutorService scheduledExecutor, EventSink<T> futures) {
        this.executor = executor;
        this.scheduledExecutor = scheduledExecutor;
        this.futures = futures;
    }

    /** A chain tagged {@code tag} that starts once all the given futures are done. */
    public final ChainedTask<Void> waitFor(T tag, ListenableFuture<?>... futures) {
        ListenableFuture<?> source = AdsHelpers.allAsList(futures);
        // The chain gets the given futures both combined and as a list; the transform runs on
        // ExecutorHolder2.mainExecutor.
        return new ChainedTask<>(this, tag, source, Arrays.asList(futures), AdsHelpers.transform(source, new ConstantFunction(AdsHelpers.immediateFuture(null)), ExecutorHolder2.mainExecutor));
    }
}
