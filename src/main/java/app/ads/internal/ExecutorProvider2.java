/*
 * Pairs the lazily supplied caching service with the shared default executor in a new AdResult on
 * each get call.
 */
package app.ads.internal;

import java.util.Objects;
import java.util.concurrent.Executor;

public final class ExecutorProvider2 implements AdProvider {

    public final Lazy<CachingService> provider;

    @Override
    public final Object get() {
        CachingService appOpenCachingService = provider.get();
        CustomExecutorService executor = ExecutorHolder2.defaultExecutor;
        // A null default executor fails here with a NullPointerException and is never stored in a
        // result.
        Objects.requireNonNull(
                executor, "Cannot return null from a non-@Nullable @Provides method");
        return new AdResult<>(appOpenCachingService, executor);
    }

    public ExecutorProvider2(
            Lazy<CachingService> provider, Lazy<Executor> executorProvider) {
        this.provider = provider;
    }
}
