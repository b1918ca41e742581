package app.ads.internal;

import java.util.Objects;
import java.util.concurrent.Executor;

/**
 * Pairs the lifecycle listener with the shared default executor; the executor provider argument is
 * not kept.
 */
public final class ExecutorProvider implements AdProvider {
    public final Provider4<AdLifecycleListener> provider;

    @Override
    public final Object get() {
        AdLifecycleListener listener = this.provider.get();
        AdExecutor executor = ExecutorHolder2.defaultExecutor;
        // The shared executor must be set before this provider is used, or this throws.
        Objects.requireNonNull(executor, "Cannot return null from a non-@Nullable @Provides method");
        return new AdResult<>(listener, executor);
    }

    public ExecutorProvider(Provider4<AdLifecycleListener> provider2, Provider4<Executor> provider4) {
        this.provider = provider2;
    }
}
