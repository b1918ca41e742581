/*
 * Builds a new TimeoutTaskProvider on each get call, combining a new EmptyHolderClass, the
 * executor from its lazy provider and a context.
 */
package app.ads.internal;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

public final class ScheduledExecutorFactory implements AdProvider {
    public final Lazy<Context> contextProvider;
    public final Lazy<ScheduledExecutorService> executorProvider;

    public ScheduledExecutorFactory(Lazy<EmptyHolderClass> holderProvider, Lazy<ScheduledExecutorService> executorProvider, Lazy<Context> contextProvider) {
        this.executorProvider = executorProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        EmptyHolderClass emptyHolderClass = new EmptyHolderClass();
        ScheduledExecutorService scheduledExecutorService = this.executorProvider.get();
        // The context handle must be a ContextProvider, otherwise this cast throws
        // ClassCastException.
        Context context2 = ((ContextProvider) this.contextProvider).getContext();
        return new TimeoutTaskProvider(emptyHolderClass, scheduledExecutorService, context2);
    }
}
