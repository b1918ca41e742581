/*
 * Each get wraps the shared ExecutorHolder2.defaultExecutor in a new BridgeHandle, failing with
 * NullPointerException and the given message when that executor is null.
 */
package app.ads.internal;

import java.util.Objects;
import java.util.concurrent.Executor;

public final class BridgeProvider implements Lazy {
    public BridgeProvider(Lazy<Executor> executorProvider) {
    }

    @Override
    public final Object get() {
        CustomExecutorService defaultExecutor = ExecutorHolder2.defaultExecutor;
        Objects.requireNonNull(defaultExecutor, "Cannot return null from a non-@Nullable @Provides method");
        return new BridgeHandle(defaultExecutor);
    }
}
