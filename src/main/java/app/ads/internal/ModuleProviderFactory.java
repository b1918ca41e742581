/*
 * Each get wraps the static ExecutorHolder2.defaultExecutor in a new ExecutorWrapper.
 */
package app.ads.internal;

import java.util.Objects;
import java.util.concurrent.Executor;

public final class ModuleProviderFactory implements AdProvider {
    public ModuleProviderFactory(Lazy<Executor> lazy) {
    }

    @Override
    public final Object get() {
        CustomExecutorService executor = ExecutorHolder2.defaultExecutor;
        // If the static executor has not been set, this throws NullPointerException with the given
        // message instead of returning a wrapper around null.
        Objects.requireNonNull(executor, "Cannot return null from a non-@Nullable @Provides method");
        return new ExecutorWrapper(executor);
    }
}
