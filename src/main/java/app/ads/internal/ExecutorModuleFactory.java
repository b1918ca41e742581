/*
 * Builds an AdResult pairing the current RequestSignal with the executor in
 * ExecutorHolder2.defaultExecutor, read on each get call.
 */
package app.ads.internal;

import java.util.Objects;
import java.util.concurrent.Executor;

public final class ExecutorModuleFactory implements AdProvider {
    public final Lazy<RequestSignal> dataProvider;

    @Override
    public final Object get() {
        // A null static executor throws NullPointerException with this message rather than
        // producing a result.
        return new AdResult<>(this.dataProvider.get(), Objects.requireNonNull(ExecutorHolder2.defaultExecutor, "Cannot return null from a non-@Nullable @Provides method"));
    }

    public ExecutorModuleFactory(Lazy<RequestSignal> provider, Lazy<Executor> provider2) {
        this.dataProvider = provider;
    }
}
