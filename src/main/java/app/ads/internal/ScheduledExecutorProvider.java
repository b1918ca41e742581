/*
 * Creates a new single-thread scheduled executor on each get call, built with the thread factory
 * from the lazy provider.
 */
package app.ads.internal;

import java.util.Objects;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;

public final class ScheduledExecutorProvider implements AdProvider {
    public final Lazy<ThreadFactory> threadFactory;

    public ScheduledExecutorProvider(Lazy<ThreadFactory> threadFactory) {
        this.threadFactory = threadFactory;
    }

    @Override
    public final Object get() {
        // The unconfigurable wrapper leaves only the ScheduledExecutorService methods open, so
        // callers cannot cast it back to change the pool size.
        ScheduledExecutorService service = Executors.unconfigurableScheduledExecutorService(Executors.newScheduledThreadPool(1, this.threadFactory.get()));
        Objects.requireNonNull(service, "Cannot return null from a non-@Nullable @Provides method");
        return service;
    }
}
