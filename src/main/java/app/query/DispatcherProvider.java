/*
 * Builds a SignalResolver on each get() call by pairing the shared default executor from
 * ExecutorHolder2 with the SignalService obtained from the injected clock provider.
 */
package app.query;

import java.util.Objects;
import java.util.concurrent.Executor;

import app.ads.internal.AdProvider;
import app.ads.internal.CustomExecutorService;
import app.ads.internal.ExecutorHolder2;
import app.ads.internal.Lazy;
import app.ads.internal.SignalServiceFactory;
import app.ads.internal.SignalService;

/**
 * Provides the signals dispatcher.
 */
public final class DispatcherProvider implements AdProvider {
    public final Lazy<Executor> executorProvider;
    public final Lazy<SignalService> clockProvider;

    public DispatcherProvider(
            Lazy<Executor> executorProvider,
            Lazy<SignalService> clockProvider) {
        this.executorProvider = executorProvider;
        this.clockProvider = clockProvider;
    }

    @Override
    public final Object get() {
        CustomExecutorService executor = ExecutorHolder2.defaultExecutor;
        // Fails fast with NullPointerException when the static default executor is unset, instead
        // of passing null into the resolver.
        Objects.requireNonNull(executor, "Cannot return null from a non-@Nullable @Provides method");
        // The cast requires the injected Lazy to be a SignalServiceFactory; any other
        // implementation throws ClassCastException.
        SignalService service = ((SignalServiceFactory) clockProvider).get();
        return new SignalResolver(executor, service);
    }
}
