/*
 * Provider whose get builds a new ExecutorClient around the shared default executor each time,
 * ignoring the Lazy given to its constructor.
 */
package app.ads.internal;

import java.util.Objects;

public final class EmptyProviderFactory implements AdProvider {
    public EmptyProviderFactory(Lazy<CustomExecutorService> provider) {
    }

    @Override
    public final Object get() {
        CustomExecutorService executor = ExecutorHolder2.defaultExecutor;
        // A null shared executor fails here with NullPointerException carrying this message.
        Objects.requireNonNull(executor,
                "Cannot return null from a non-@Nullable @Provides method");
        return new ExecutorClient(executor);
    }
}
