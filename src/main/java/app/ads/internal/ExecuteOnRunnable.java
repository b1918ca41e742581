/*
 * Runnable that, when run, posts a DelayedCallTask for its DelayedTarget onto the main executor of
 * that target's scheduler.
 */
package app.ads.internal;

public final class ExecuteOnRunnable implements Runnable {

  public final DelayedTarget owner;

  public ExecuteOnRunnable(DelayedTarget owner) {
    this.owner = owner;
  }

  @Override
  public final void run() {
    DelayedTarget owner = this.owner;
    owner.scheduler.getMainExecutor().execute(new DelayedCallTask(owner));
  }
}
