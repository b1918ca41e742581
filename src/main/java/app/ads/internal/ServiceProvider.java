/*
 * Provides a new AdResult on every get, pairing the delegate's ResponseHandler with the shared
 * default executor from ExecutorHolder2.
 */
package app.ads.internal;

import java.util.Objects;
import java.util.concurrent.Executor;

public final class ServiceProvider implements AdProvider {
    public final Lazy<ResponseHandler> delegate;

    public ServiceProvider(Lazy<ResponseHandler> delegate, Lazy<Executor> executor) {
        this.delegate = delegate;
    }

    @Override
    public final Object get() {
        ResponseHandler handler = delegate.get();
        CustomExecutorService defaultExecutor = ExecutorHolder2.defaultExecutor;
        // Throws a NullPointerException with this message when the shared executor is null.
        Objects.requireNonNull(defaultExecutor, "Cannot return null from a non-@Nullable @Provides method");
        return new AdResult<>(handler, defaultExecutor);
    }
}
