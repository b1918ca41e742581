/*
 * Cancel does nothing until delegate is set; then, under the queue's lock, it sets the queue's
 * state to 1 and starts its next request.
 */
package app.ads.internal;

public final class TaskHolder2 {

  public ReferenceHolder delegate = null;

  public final void cancel() {
    ReferenceHolder localHolder = delegate;
    if (localHolder == null) {
      return;
    }
    AdRequestQueue localQueue = localHolder.delegate;
    synchronized (localQueue) {
      localQueue.state = 1;
      localQueue.startNextRequest();
    }
  }
}
