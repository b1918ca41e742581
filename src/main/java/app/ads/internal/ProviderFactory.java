/*
 * Builds an AdResult that pairs the provided AdSettingsSource with the shared default executor.
 */
package app.ads.internal;

import java.util.Objects;
import java.util.concurrent.Executor;

public final class ProviderFactory implements Lazy {
    public final Lazy<AdSettingsSource> provider;

    @Override
    public final Object get() {
        AdSettingsSource adSettingsSource = this.provider.get();
        CustomExecutorService executorService = ExecutorHolder2.defaultExecutor;
        // A null default executor throws NullPointerException with this message instead of
        // producing an AdResult that holds null.
        Objects.requireNonNull(executorService, "Cannot return null from a non-@Nullable @Provides method");
        return new AdResult<>(adSettingsSource, executorService);
    }

    public ProviderFactory(Lazy<AdSettingsSource> provider, Lazy<Executor> executorProvider) {
        this.provider = provider;
    }
}
