/*
 * Builds a new QueuedEventDispatcher on each get call and resolves the executor, task queue and
 * event source at that moment rather than at construction, so the three lazies are first touched
 * only when a dispatcher is needed.
 */
package app.ads.internal;

import java.util.concurrent.Executor;

public final class ServiceFactory4 implements AdProvider {

  public final Lazy<Executor> executorProvider;
  public final Lazy<TaskQueue> taskQueueProvider;
  public final Lazy<EventSource> eventSourceProvider;

  public ServiceFactory4(Lazy<Executor> executorProvider,
      Lazy<TaskQueue> taskQueueProvider, Lazy<EventSource> eventSourceProvider) {
    this.executorProvider = executorProvider;
    this.taskQueueProvider = taskQueueProvider;
    this.eventSourceProvider = eventSourceProvider;
  }

  @Override
  public final Object get() {
    return new QueuedEventDispatcher(
        executorProvider
            .get(),
        taskQueueProvider
            .get(),
        eventSourceProvider.get());
  }
}
