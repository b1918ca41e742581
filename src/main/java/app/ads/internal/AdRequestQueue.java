package app.ads.internal;

import java.util.ArrayDeque;

import javax.annotation.concurrent.GuardedBy;

import ads.dialog.ConfigTypes;
import ads.signals.ServiceLocator;

/** Queues up ad requests and runs them one at a time. */
public final class AdRequestQueue<R extends AdResponseSource<AdT>, AdT extends ServiceInitializer> {
  public final RequestConfigHolder sessionProvider;
  public final TaskHolder2 callbackExecutor;
  public final AdRequestCreator<R, AdT> requestConfig;

  @GuardedBy("this")
  public final ArrayDeque<QueuedRequest<R, AdT>> pendingRequests;

  /**
   * The value 1 is the starting state.
   */
  @GuardedBy("this")
  public int state = 1;

  @GuardedBy("this")
  public RequestRunner<R, AdT> currentTask;

  public AdRequestQueue(
      RequestConfigHolder sessionProvider,
      TaskHolder2 taskHolder,
      AdRequestCreator<R, AdT> requestConfig) {
    this.pendingRequests = new ArrayDeque<>();
    this.sessionProvider = sessionProvider;
    this.callbackExecutor = taskHolder;
    this.requestConfig = requestConfig;
    // The notifier gets a back reference to this queue at construction.
    taskHolder.delegate = new ReferenceHolder(this);
  }

  /**
   * Starts the next queued request unless one is already running.
   *
   * <p>Requests without a key, and requests whose key has reached the store's limit, are dropped.
   */
  public final synchronized void startNextRequest() {
    // A disabled setting under the flag empties the queue, even while a request is running.
    if (AdGlobals.instance.settings.getValue(AdConfig.requestQueueFlag)
        && !((ConfigTypes) ServiceLocator.instance.getPresenter()).getSettings().enabled) {
      // The flag is on and the setting is off, so all pending requests are dropped.
      this.pendingRequests.clear();
      return;
    }

    // If the current request is still in progress, then let it complete.
    if (isIdle()) {
      while (!pendingRequests.isEmpty()) {
        // Requests are taken oldest first; a dropped request is gone, not put back.
        QueuedRequest<R, AdT> request = pendingRequests.pollFirst();
        if (request != null) {
          if (request.getKey() == null) {
            continue;
          }
          EqualityContract key = request.getKey();
          // The cast means only a RequestConfigHolder is supported here, and its lock is taken
          // inside this queue's lock.
          RequestConfigHolder store = (RequestConfigHolder) this.sessionProvider;
          boolean allowed;
          synchronized (store) {
            SessionEntry entry = store.entries.get(key);
            allowed = true;
            // A key with no entry yet is always allowed; at maxCount 3 an entry with count 3 is
            // dropped.
            if (entry != null && entry.getCount() >= store.config.maxCount) {
              allowed = false;
            }
          }
          if (!allowed) {
            continue;
          }
        }
        // A null polled request skips the checks and still starts a runner.
        currentTask = new RequestRunner<R, AdT>(this.sessionProvider, this.requestConfig, request);
        currentTask.start(new QueueCallback<R, AdT>(this, request));
        return;
      }

      return;
    }
  }

  /**
   * Idle means no runner is set; this class never clears currentTask.
   */
  public final synchronized boolean isIdle() {
    return (currentTask == null);
  }
}
