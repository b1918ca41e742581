/*
 * Runnable that, when run, calls deliver on its stored target with the fixed argument 5.
 */
package app.ads.internal;

public final class DelayedCallTask implements Runnable {

  public final DelayedTarget target;

  public DelayedCallTask(DelayedTarget delayed) {
    this.target = delayed;
  }

  @Override
  public final void run() {
    target.deliver(5);
  }
}
