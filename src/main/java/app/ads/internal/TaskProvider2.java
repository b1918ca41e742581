/*
 * Supplies a future ContextSignal by submitting a ContextSignalCallable, built with this provider,
 * to the executor. Each get submits a new task.
 */
package app.ads.internal;

import android.content.Context;

public final class TaskProvider2 implements Provider3<ContextSignal>
{
  public final TaskModule module;
  public final CustomExecutorService taskFactory;
  public final Context context;

  public TaskProvider2(TaskModule module,
    CustomExecutorService taskFactory, Context context) {
    this.module = module;
    this.taskFactory = taskFactory;
    this.context = context;
  }

  @Override
  public ListenableFuture<ContextSignal> get() {
    return taskFactory.submit(new ContextSignalCallable(this));
  }
}
