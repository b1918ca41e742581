/*
 * Provider that resolves a primary and a fallback dispatcher and pairs one of them with the static
 * default executor, choosing by a global flag on each get call.
 */
package app.ads.internal;

import java.util.Objects;
import java.util.concurrent.Executor;

public final class DispatcherProvider<PrimaryDispatcher, FallbackDispatcher> implements AdProvider {
    public final Lazy<FallbackDispatcher> fallbackProvider;
    public final Lazy<PrimaryDispatcher> primaryProvider;

    public DispatcherProvider(Lazy<PrimaryDispatcher> primarySource, Lazy<Executor> executorSource, Lazy<FallbackDispatcher> fallbackSource) {
        this.primaryProvider = primarySource;
        this.fallbackProvider = fallbackSource;
    }

    @Override // app.ads.internal.AdProvider
    public final Object get() {
        PrimaryDispatcher primary = this.primaryProvider.get();
        CustomExecutorService customExecutorService = ExecutorHolder2.defaultExecutor;
        // Throws NullPointerException with this message if the static default executor is null.
        Objects.requireNonNull(customExecutorService, "Cannot return null from a non-@Nullable @Provides method");
        // Both dispatchers are resolved before the flag is read, so both lazies are forced even
        // though only one ends up in the result.
        FallbackDispatcher fallback = this.fallbackProvider.get();
        // When the fallback flag reads true the result wraps the fallback dispatcher; otherwise it
        // wraps the primary one.
        return AdGlobals2.instance.flagRegistry.get(AdConfig4.USE_FALLBACK_FLAG).booleanValue() ? new AdResult<>(fallback, customExecutorService) : new AdResult<>(primary, customExecutorService);
    }
}
