package app.ads.internal;

public final class SchedulerTick implements Runnable {
  public final SchedulerHost target;

  public SchedulerTick(SchedulerHost runnable) {
    this.target = runnable;
  }

  @Override
  public final void run() {
    target.tick(3);
  }
}
