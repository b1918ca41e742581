package app.ads.internal;

import java.util.Objects;

/** Provides the SDK's shared background executor (the graphs take it as their executor binding). */
public final class Singleton implements Lazy<CustomExecutorService> {
    @Override
    public CustomExecutorService get() {
        // Throws NullPointerException with this message if ExecutorHolder2.defaultExecutor has not
        // been set yet.
        return Objects.requireNonNull(ExecutorHolder2.defaultExecutor, "Cannot return null from a non-@Nullable @Provides method");
    }
}
