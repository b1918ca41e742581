/*
 * Supplies AsyncLoaderFactory instances. Each get() builds a new factory from the process-wide
 * default executor and the context taken from contextProvider.
 */
package app.ads.internal;

import android.content.Context;

import java.util.Objects;

public final class ProviderFactory2 implements AdProvider {

    public final Lazy<CustomExecutorService> executorProvider;
    public final Lazy<Context> contextProvider;

    @Override
    public final Object get() {
        // Uses the static default executor, not the executorProvider field.
        CustomExecutorService executorService = ExecutorHolder2.defaultExecutor;
        // Throws NullPointerException if no default executor has been set.
        Objects.requireNonNull(executorService, "Cannot return null from a non-@Nullable @Provides method");
        // The cast fails unless contextProvider is a ContextProvider.
        Context context = ((ContextProvider)contextProvider).getContext();
        return new AsyncLoaderFactory(executorService, context);
    }

    public ProviderFactory2(Lazy<CustomExecutorService> executorProvider, Lazy<Context> contextProvider) {
        this.executorProvider = executorProvider;
        this.contextProvider = contextProvider;
    }
}
