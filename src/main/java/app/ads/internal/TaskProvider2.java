package app.ads.internal;

import android.content.Context;

public final class TaskProvider2 implements Lazy<ListenableFuture<ContextSignal>>
{
  public final EmptyHolder6 module;
  public final CustomExecutorService taskFactory;
  public final Context context;

  public TaskProvider2(EmptyHolder6 module,
    CustomExecutorService taskFactory, Context context) {
    this.module = module;
    this.taskFactory = taskFactory;
    this.context = context;
  }

  @Override
  public ListenableFuture<ContextSignal> get() {
    // Each call submits a new task, so every get returns a separate future.
    return taskFactory.submit(new ContextSignalTask(this));
  }
}
