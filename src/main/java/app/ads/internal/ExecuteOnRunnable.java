package app.ads.internal;

public final class ExecuteOnRunnable implements Runnable {

  public final ExecutorOwner owner;

  public ExecuteOnRunnable(ExecutorOwner owner) {
    this.owner = owner;
  }

  @Override
  public final void run() {
    ExecutorOwner owner = this.owner;
    owner.scheduler.getMainExecutor().execute(new DelayedCallTask(owner));
  }
}
