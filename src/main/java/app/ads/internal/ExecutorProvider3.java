/*
 * Provides a TaskProvider around the shared default executor; the constructor argument is not
 * stored, and a null default executor throws NullPointerException.
 */
package app.ads.internal;

import java.util.Objects;

public final class ExecutorProvider3 implements AdProvider
{

    public ExecutorProvider3(Lazy<CustomExecutorService> executorServiceProvider) { }

    @Override
    public final Object get()
    {
        CustomExecutorService executorService = ExecutorHolder2.defaultExecutor;
        Objects.requireNonNull(executorService,
                "Cannot return null from a non-@Nullable @Provides method");
        return new TaskProvider(executorService);
    }
}
