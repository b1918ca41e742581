package app.ads.internal;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

public final class ScheduledExecutorFactory implements AdProvider {
    public final Provider4<Context> contextProvider;
    public final Provider4<ScheduledExecutorService> executorProvider;

    public ScheduledExecutorFactory(Provider4<EmptyHolderClass> holderProvider, Provider4<ScheduledExecutorService> executorProvider, Provider4<Context> contextProvider) {
        this.executorProvider = executorProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        EmptyHolderClass emptyHolderClass = new EmptyHolderClass();
        ScheduledExecutorService scheduledExecutorService = this.executorProvider.get();
        Context context2 = ((ContextProvider) this.contextProvider).getContext2();
        return new TimeoutTaskProvider(emptyHolderClass, scheduledExecutorService, context2);
    }
}
