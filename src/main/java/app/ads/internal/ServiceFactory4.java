package app.ads.internal;

import java.util.concurrent.Executor;

/**
 * Builds a new EventDispatcher on each get() from the three providers.
 */
public final class ServiceFactory4 implements AdProvider {

  public final Provider4<Executor> executorProvider;
  public final Provider4<TaskQueue> taskQueueProvider;
  public final Provider4<EventSource> eventSourceProvider;

  public ServiceFactory4(Provider4<Executor> executorProvider,
      Provider4<TaskQueue> taskQueueProvider, Provider4<EventSource> eventSourceProvider) {
    this.executorProvider = executorProvider;
    this.taskQueueProvider = taskQueueProvider;
    this.eventSourceProvider = eventSourceProvider;
  }

  @Override
  public final Object get() {
    // Each call asks every provider for a value; whether those values are shared depends on the
    // providers.
    return new EventDispatcher(
        executorProvider
            .get(),
        taskQueueProvider
            .get(),
        eventSourceProvider.get());
  }
}
