/*
 * Pairs the lazily supplied source with the shared default executor from ExecutorHolder2, in a new
 * AdResult on each get.
 */
package app.ads.internal;

import java.util.Objects;
import java.util.concurrent.Executor;

public final class ExecutorBoundFactory2<Source> implements AdProvider<AdResult<Source>> {
   public final Lazy<Source> sourceProvider;

    public ExecutorBoundFactory2(
            Lazy<Source> sourceProvider,
            Lazy<Executor> executorProvider
    ) {
        this.sourceProvider = sourceProvider;
    }

    @Override
    public final AdResult<Source> get() {
        Source source = this.sourceProvider.get();
        CustomExecutorService customExecutorService = ExecutorHolder2.defaultExecutor;
        // A null default executor throws NullPointerException with this message instead of
        // producing an AdResult.
        Objects.requireNonNull(customExecutorService, "Cannot return null from a non-@Nullable @Provides method");
        return new AdResult<>(source, customExecutorService);
    }
}
