/*
 * Builds a FutureCombiner2 from the shared default executor and a set of lazily supplied futures,
 * each yielding a ResultCallback3.
 */
package app.ads.internal;

import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;

public final class ExecutorSetProvider2<T> implements AdProvider
{
    public final Lazy<Executor> executorProvider;
    public final Lazy<Set<Lazy<? extends ListenableFuture<? extends ResultCallback3<T>>>>> setProvider;

    public ExecutorSetProvider2(
            Lazy<Executor> executorProvider,
            Lazy<Set<Lazy<? extends ListenableFuture<? extends ResultCallback3<T>>>>> setProvider)
    {
        this.executorProvider = executorProvider;
        this.setProvider = setProvider;
    }

    @Override
    public final Object get()
    {
        CustomExecutorService schedulingExecutorService = ExecutorHolder2.defaultExecutor;
        // A null default executor throws NullPointerException with this message before the set is
        // fetched.
        Objects.requireNonNull(schedulingExecutorService,
                "Cannot return null from a non-@Nullable @Provides method");
        // The set is read from the lazy source on each get call, and the combiner receives that
        // set together with the checked executor.
        Set<Lazy<? extends ListenableFuture<? extends ResultCallback3<T>>>> providerSet = setProvider.get();
                return new FutureCombiner2<>(schedulingExecutorService, providerSet);

    }
}
