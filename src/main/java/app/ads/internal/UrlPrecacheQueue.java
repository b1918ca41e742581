/*
 * Wraps each URL in a StringDispatchTask that gets this queue and runs it on the given executor.
 */
package app.ads.internal;

import java.util.List;
import java.util.concurrent.Executor;

/**
 * Runs a task for each URL on an executor.
 */
public final class UrlPrecacheQueue {

  public final Executor executor;
  public final TaskQueue urlQueue;

  public UrlPrecacheQueue(Executor executor, TaskQueue urlQueue) {
    this.executor = executor;
    this.urlQueue = urlQueue;
  }

  public final void enqueueAll(List<String> urls) {
    // An empty list enqueues nothing; the URLs are submitted in list order.
    for (String url : urls) {
      enqueue(url);
    }
  }

  public final void enqueue(String url) {
    executor.execute(new StringDispatchTask(this, url));
  }
}
