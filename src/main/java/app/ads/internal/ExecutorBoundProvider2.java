/*
 * Builds a new AdResult on each get call, pairing the event dispatcher and executor read from the
 * two Lazy holders at that call rather than at construction.
 */
package app.ads.internal;

import java.util.concurrent.Executor;

public final class ExecutorBoundProvider2 implements AdProvider {
	public final Lazy<EventDispatcher> dispatcherProvider;
    public final Lazy<Executor> executorProvider;
    
    @Override
	public final Object get() {
        return new AdResult<>(dispatcherProvider.get(), executorProvider.get());
    }
    
    public ExecutorBoundProvider2(Lazy<EventDispatcher> dispatcherProvider, Lazy<Executor> executorProvider) {
        this.dispatcherProvider = dispatcherProvider;
        this.executorProvider = executorProvider;
    }
}
