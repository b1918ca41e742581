/*
 * Returns whatever ExecutorHolder2.serialExecutor holds at the call, or throws
 * NullPointerException when it is null.
 */
package app.ads.internal;

import java.util.Objects;

public final class SchedulerSupplier implements Lazy {
    @Override
    public final Object get() {
        CustomExecutorService serialExecutor = ExecutorHolder2.serialExecutor;
        Objects.requireNonNull(serialExecutor, "Cannot return null from a non-@Nullable @Provides method");
        return serialExecutor;
    }
}
