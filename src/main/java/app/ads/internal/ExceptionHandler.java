/*
 * Logs each task failure through its TaskMonitor's event logger.
 */
package app.ads.internal;

import tasks.core.FailureListener;

public final class ExceptionHandler implements FailureListener {
  public final TaskMonitor owner;

  public ExceptionHandler(TaskMonitor owner) {
    this.owner = owner;
  }

  @Override
  public final void onFailure(Exception e) {
    TaskMonitor mgr = this.owner;
    if (e instanceof InterruptedException) {
      // Throwing InterruptedException clears the thread's interrupt flag, so it is set again here
      // and later code on this thread still sees the interruption.
      Thread.currentThread().interrupt();
    }
    mgr.eventLogger.logException(2025, -1L, e);
  }
}
