package app.ads.internal;

import java.util.concurrent.Callable;
import java.util.concurrent.RunnableFuture;

import javax.annotation.CheckForNull;

import app.text.StringUtils;

/**
 * A {@link ValueFutureImpl} that runs its own task. An interrupting cancel also interrupts the
 * running task.
 */
public final class TaskFuture<V> extends ValueFutureImpl<V> implements RunnableFuture<V> {

  // May be null if the AsyncCallable or Callable has been nulled out after running
  @CheckForNull public volatile CancellableTask<?> delegate;

  public TaskFuture(Callable<V> callable) {
    this.delegate = new CallableTask(this, callable);
  }

  public TaskFuture(AsyncCallable<V> task) {
    this.delegate = new SafeAsyncCallable(this, task);
  }

  @Override
  public void run() {
    CancellableTask<?> localDelegate = delegate;
    if (localDelegate != null) {
      localDelegate.run();
    }
    // Cleared after running, even if there was no delegate, so a finished future no longer holds
    // the task.
    this.delegate = null;
  }

  @Override
  public void afterDone() {
    CancellableTask<?> localDelegate = delegate;
    // Only an interrupting cancel reaches the running task; the delegate is dropped afterwards in
    // every case.
    if (wasInterrupted() && localDelegate != null) {
      localDelegate.interruptTask();
    }
    this.delegate = null;
  }

  /**
   * Include the "delegate" task in toString() for easier debugging. This should be safe to do,
   * neither the delegate task nor the result of toString should be unsafe to publish.
   */
  @CheckForNull
  @Override
  public String pendingToString() {
    CancellableTask<?> localDelegate = delegate;
    if (localDelegate != null) {
      String delegateStr = String.valueOf(localDelegate);
      // The builder is sized for the delegate text plus the 7 characters of "task=[" and "]".
      return StringUtils.appendThenGet3(new StringBuilder(delegateStr.length() + 7), "task=[", delegateStr, "]");
    }
    return super.pendingToString();
  }
}
