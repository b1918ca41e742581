package app.ads.internal;

import java.util.Objects;
import java.util.concurrent.Executor;

public final class DispatcherProvider implements AdProvider {
    public final InstanceSource<FallbackDispatcher> fallbackProvider;
    public final InstanceSource<PrimaryDispatcher> primaryProvider;

    public DispatcherProvider(InstanceSource<PrimaryDispatcher> primarySource, InstanceSource<Executor> executorSource, InstanceSource<FallbackDispatcher> fallbackSource) {
        this.primaryProvider = primarySource;
        this.fallbackProvider = fallbackSource;
    }

    @Override // app.ads.internal.AdProvider
    public final Object get() {
        PrimaryDispatcher primary = this.primaryProvider.get();
        CustomExecutorService customExecutorService = ExecutorHolder2.defaultExecutor;
        Objects.requireNonNull(customExecutorService, "Cannot return null from a non-@Nullable @Provides method");
        FallbackDispatcher fallback = this.fallbackProvider.get();
        return AdGlobals2.instance.flagRegistry.get(AdConfig4.USE_FALLBACK_FLAG).booleanValue() ? new ExecutorBoundListener<>(fallback, customExecutorService) : new ExecutorBoundListener<>(primary, customExecutorService);
    }
}
