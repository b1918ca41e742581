package app.ads.internal;

import java.util.Objects;
import java.util.concurrent.Executor;

public final class ExecutorBoundFactory2 implements AdProvider<AdResult<Source>> {
   public final Provider4<Source> sourceProvider;

    public ExecutorBoundFactory2(
            Provider4<Source> sourceProvider,
            Provider4<Executor> executorProvider
    ) {
        this.sourceProvider = sourceProvider;
    }

    @Override
    public final AdResult<Source> get() {
        Source source = this.sourceProvider.get();
        CustomExecutorService customExecutorService = ExecutorHolder2.defaultExecutor;
        Objects.requireNonNull(customExecutorService, "Cannot return null from a non-@Nullable @Provides method");
        return new AdResult<>(source, customExecutorService);
    }
}
