package app.ads.internal;

import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class ServiceProvider4 implements InstanceFactory {
    public final Provider4<ListenerSet> listenerProvider;
    public final Provider4<Set<AdResult<ViewEventListener>>> viewListenerProvider;
    public final Provider4<ScheduledExecutorService> schedulerProvider;

    @Override
    public final Object get() {
        Set listeners = ((SetFactory) ((ListenerSetProvider) this.listenerProvider).listenersProvider).get();
        ListenerSet listenerSet = new ListenerSet(listeners);
        Set viewListeners = ((SetFactory) viewListenerProvider).get();
        TaskExecutor executor = ExecutorHolder2.defaultExecutor;
        Objects.requireNonNull(executor, "Cannot return null from a non-@Nullable @Provides method");
        ScheduledExecutorService scheduler = schedulerProvider.get();
        return new AdCallback(listenerSet, viewListeners, executor, scheduler);
    }

    public ServiceProvider4(Provider4<ListenerSet> listenerProvider,
                            Provider4<Set<AdResult<ViewEventListener>>> viewListenerProvider,
                            Provider4<Executor> executorProvider,
                            Provider4<ScheduledExecutorService> schedulerProvider) {
        this.listenerProvider = listenerProvider;
        this.viewListenerProvider = viewListenerProvider;
        this.schedulerProvider = schedulerProvider;
    }
}
