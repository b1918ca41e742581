/*
 * Runnable that, when run, passes the captured exception to the dispatcher's listener as an audio
 * sink error.
 */
package app.ads.internal;

public final class TaskFailureRunnable implements Runnable {

  public final EventDispatcher2 task;
  public final Exception exception;

  public TaskFailureRunnable(EventDispatcher2 task, Exception exception) {
    this.task = task;
    this.exception = exception;
  }

  @Override
  public final void run() {

    EventDispatcher2 task = this.task;
    Exception exception = this.exception;
    TimerDispatcher timer = task.listener;
    // The platform level read here is not used.
    int i = android.os.Build.VERSION.SDK_INT;

    timer.onAudioSinkError(exception);
  }
}
