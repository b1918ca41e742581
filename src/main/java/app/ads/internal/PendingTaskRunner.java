package app.ads.internal;

/** Hands the task to its handler unless the task was cancelled. */
public final class PendingTaskRunner implements Runnable {
  public final Dispatcher task;

  /**
   * The cancelled flag is read only once, when this runs; cancelling after dispatch starts has no
   * effect here.
   */
  @Override
  public final void run() {
    if (!task.released) {
      task.callback.onFailure(task);
    }
  }

  public PendingTaskRunner(Dispatcher dispatcher) {
    this.task = dispatcher;
  }
}
