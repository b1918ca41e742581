/*
 * Pairs the lazily resolved lifecycle listener with the shared default executor in a new AdResult
 * on each get call.
 */
package app.ads.internal;

import java.util.Objects;
import java.util.concurrent.Executor;

public final class ExecutorProvider implements AdProvider {
    public final Lazy<AdLifecycleListener> provider;

    @Override
    public final Object get() {
        AdLifecycleListener listener = this.provider.get();
        CustomExecutorService executor = ExecutorHolder2.defaultExecutor;
        // Throws NullPointerException if the shared default executor has not been set.
        Objects.requireNonNull(executor, "Cannot return null from a non-@Nullable @Provides method");
        return new AdResult<>(listener, executor);
    }

    public ExecutorProvider(Lazy<AdLifecycleListener> provider2, Lazy<Executor> provider4) {
        this.provider = provider2;
    }
}
