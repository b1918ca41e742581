package app.ads.internal;

import java.util.concurrent.Executor;

/**
 * Builds a new result from fresh provider values on each get call.
 */
public final class ExecutorBoundProvider2 implements AdProvider {
	public final Provider4<EventDispatcher> dispatcherProvider;
    public final Provider4<Executor> executorProvider;
    
    @Override
	public final Object get() {
        return new AdResult<>(dispatcherProvider.get(), executorProvider.get());
    }
    
    public ExecutorBoundProvider2(Provider4<EventDispatcher> dispatcherProvider, Provider4<Executor> executorProvider) {
        this.dispatcherProvider = dispatcherProvider;
        this.executorProvider = executorProvider;
    }
}
