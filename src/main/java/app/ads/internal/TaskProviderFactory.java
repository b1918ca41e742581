package app.ads.internal;

import java.util.Objects;
import java.util.concurrent.Executor;

public final class TaskProviderFactory implements BindingFactory {
    public final Provider4<TaskSource> taskProvider;

    /**
     * The executor provider is ignored; get always uses the shared default executor.
     */
    public TaskProviderFactory(Provider4<TaskSource> provider4, Provider4<Executor> executorProvider) {
        this.taskProvider = provider4;
    }

    @Override
    public final Object get() {
        CustomExecutorService customExecutorService;
        TaskSource taskSource = this.taskProvider.get();
        customExecutorService = ExecutorHolder2.defaultExecutor;
        // Fails fast if the shared default executor has not been set.
        Objects.requireNonNull(customExecutorService, "Cannot return null from a non-@Nullable @Provides method");
        return new AdResult<>(taskSource, customExecutorService);
    }
}
