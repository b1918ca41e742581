/*
 * Provides a new AdResult on each get, pairing the provided TaskSource with the shared default
 * executor.
 */
package app.ads.internal;

import java.util.Objects;
import java.util.concurrent.Executor;

public final class TaskProviderFactory implements Lazy {
    public final Lazy<TaskSource> taskProvider;

    public TaskProviderFactory(Lazy<TaskSource> provider4, Lazy<Executor> executorProvider) {
        this.taskProvider = provider4;
    }

    @Override
    public final Object get() {
        CustomExecutorService customExecutorService;
        TaskSource taskSource = this.taskProvider.get();
        customExecutorService = ExecutorHolder2.defaultExecutor;
        // Fails fast with a NullPointerException if the shared executor is null, instead of
        // handing null to AdResult.
        Objects.requireNonNull(customExecutorService, "Cannot return null from a non-@Nullable @Provides method");
        return new AdResult<>(taskSource, customExecutorService);
    }
}
