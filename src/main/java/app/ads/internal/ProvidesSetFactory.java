/*
 * A provider that returns a set built from the lazily supplied source config and the statically
 * held default executor. Both the executor and the resulting set are checked for null, so a null
 * fails at this point with NullPointerException instead of reaching the caller.
 */
package app.ads.internal;

import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;

public final class ProvidesSetFactory implements AdProvider {
    public final Lazy<SourceConfig> sourceProvider;

    public ProvidesSetFactory(ObserverSetFactory factory, Lazy<SourceConfig> sourceProvider, Lazy<Executor> executorProvider) {
        this.sourceProvider = sourceProvider;
    }

    @Override
    public final Object get() {
        SourceConfig netSource = this.sourceProvider.get();
        // The executor comes from ExecutorHolder2's static field, not from the executor lazy given
        // to the constructor.
        CustomExecutorService initExecutorService = ExecutorHolder2.defaultExecutor;
        Objects.requireNonNull(initExecutorService, "Cannot return null from a non-@Nullable @Provides method");
        Set provideInitExecutor = ObserverSetFactory.wrapWithExecutor(netSource, initExecutorService);
        Objects.requireNonNull(provideInitExecutor, "Cannot return null from a non-@Nullable @Provides method");
        return provideInitExecutor;
    }
}
