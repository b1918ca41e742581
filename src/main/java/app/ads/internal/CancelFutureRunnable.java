/*
 * Propagates cancellation: when run, it cancels the second future, interrupting it, only if the
 * first task has been cancelled.
 */
package app.ads.internal;

import java.util.concurrent.Future;

public final class CancelFutureRunnable implements Runnable {

  public final SettableFutureWrapper task;
  public final Future futureToCancel;

  public CancelFutureRunnable(SettableFutureWrapper self, Future other) {
    this.task = self;
    this.futureToCancel = other;
  }

  @Override
  public final void run() {
    // If the task finished normally, the other future is left untouched.
    if (task.isCancelled()) {
      futureToCancel.cancel(true);
    }
  }
}
