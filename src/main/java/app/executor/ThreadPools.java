/*
 * Builds the executors: a CPU pool sized from the processor count and a two-thread I/O pool, both
 * using one background-priority thread factory, plus a main-thread executor.
 */
package app.executor;

import android.os.Process;

import java.util.concurrent.Executor;

public class ThreadPools
        implements PoolTask {
    /**
     * With 4 available processors, for example, this gives 4 * 2 + 1 = 9 threads.
     */
    public static final int CORE_POOL_SIZE = Runtime.getRuntime()
            .availableProcessors() * 2 + 1;
    public final PriorityThreadPool cpuPool;
    public final PriorityThreadPool ioPool;
    public final Executor mainExecutor;

    public ThreadPools() {
        final PriorityThreadFactory threadFactory = new PriorityThreadFactory(
                Process.THREAD_PRIORITY_BACKGROUND
        );

        cpuPool = new PriorityThreadPool(CORE_POOL_SIZE, threadFactory);
        ioPool = new PriorityThreadPool(2, threadFactory);
        mainExecutor = new MainThreadExecutor();
    }
}
