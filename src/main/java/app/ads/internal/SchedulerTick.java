/*
 * Runnable that calls tick on the tracker with the fixed argument 3.
 */
package app.ads.internal;

public final class SchedulerTick implements Runnable {
  public final ViewTracker target;

  public SchedulerTick(ViewTracker runnable) {
    this.target = runnable;
  }

  @Override
  public final void run() {
    target.tick(3);
  }
}
