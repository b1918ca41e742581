/*
 * Creates a WorkerContextHolder on each get() from a fresh WorkerRegistry, the context, a
 * scheduled executor, the shared default executor and a thread count. The ns and defaultExecutor
 * constructor arguments are not stored, and the default executor always comes from
 * ExecutorHolder2.
 */
package app.ads.internal;

import android.content.Context;

import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class WorkerFactory implements AdProvider {

    public final Lazy<Context> context;
    public final Lazy<ScheduledExecutorService> executor;
    public final Lazy<Integer> threadCount;

    @Override
    public final Object get() {

        WorkerRegistry registry = new WorkerRegistry();
        Context context = ((ContextSupplier) this.context).provideContext();
        ScheduledExecutorService service = this.executor.get();
        CustomExecutorService defaultExecutor = ExecutorHolder2.defaultExecutor;
        // A null shared executor stops construction here with a NullPointerException, before the
        // thread count is resolved.
        Objects.requireNonNull(defaultExecutor, "Cannot return null from a non-@Nullable @Provides method");
        int threadCount = ((ThreadCountFactory) this.threadCount).provideThreadCount();
        return new WorkerContextHolder(registry, context, service, defaultExecutor, threadCount);
    }

    public WorkerFactory(final Lazy<WorkerRegistry> ns, final Lazy<Context> context, final Lazy<ScheduledExecutorService> executor, final Lazy<Executor> defaultExecutor, final Lazy<Integer> threadCount) {

        this.context = context;
        this.executor = executor;
        this.threadCount = threadCount;
    }
}
