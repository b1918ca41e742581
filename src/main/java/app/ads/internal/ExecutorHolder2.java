package app.ads.internal;

import tasks.core.DirectExecutor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ExecutorHolder2 {
    /**
     * An {@link Executor} that can be used to execute tasks in a background application threads.
     */
    public static final CustomExecutorService defaultExecutor = new ExecutorServiceAdapter(
            new ThreadPoolExecutor(2, Integer.MAX_VALUE,
                    10, TimeUnit.SECONDS,
                    new SynchronousQueue<Runnable>(),
                    new NamedThreadFactory("Default")));

    public static final CustomExecutorService loaderExecutor;
    public static final CustomExecutorService activeViewExecutor;

    /**
     * An {@link ScheduledExecutorService} that can be used to execute tasks in a background application threads as well
     * as after a scheduled delay.
     */
    public static final ScheduledExecutorService scheduler;

    public static final CustomExecutorService serialExecutor;

    public static final CustomExecutorService mainExecutor;

    static {
        {
            // Five fixed threads behind an unbounded queue; extra tasks wait instead of spawning
            // more threads.
            ThreadPoolExecutor executor = new ThreadPoolExecutor(5, 5,
                    10, TimeUnit.SECONDS,
                    new LinkedBlockingQueue<Runnable>(),
                    new NamedThreadFactory("Loader"));
            // Lets even core threads exit after 10 idle seconds, so the pool can shrink to zero.
            executor.allowCoreThreadTimeOut(true);
            loaderExecutor = new ExecutorServiceAdapter(executor);
        }
        {
            // One thread, so active-view tasks run one at a time in submission order.
            ThreadPoolExecutor executor = new ThreadPoolExecutor(1, 1,
                    10, TimeUnit.SECONDS,
                    new LinkedBlockingQueue<Runnable>(),
                    new NamedThreadFactory("Activeview"));
            executor.allowCoreThreadTimeOut(true);
            activeViewExecutor = new ExecutorServiceAdapter(executor);
        }
        scheduler = new ScheduledExecutor(new NamedThreadFactory("Schedule"));
        serialExecutor = new ExecutorServiceAdapter(new MainThreadExecutor());
        // Runs tasks directly through DirectExecutor.
        mainExecutor = new ExecutorServiceAdapter(DirectExecutor.INSTANCE);
    }

    /** The background pool under the name some callers use. */
    public static final CustomExecutorService backgroundExecutor = defaultExecutor;
    /** The loader pool under the name some callers use. */
    public static final CustomExecutorService lightweightExecutor = loaderExecutor;
    /** Future callbacks run directly on the completing thread. */
    public static final CustomExecutorService callbackExecutor = mainExecutor;
}
