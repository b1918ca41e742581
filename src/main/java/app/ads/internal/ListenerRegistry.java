package app.ads.internal;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

import javax.annotation.concurrent.GuardedBy;

/**
 * Maps each listener to the executor that runs its callbacks. An action is fanned out to all
 * listeners, each as a ListenerNotification on that listener's executor.
 */
public class ListenerRegistry<ListenerT> {

  @GuardedBy("this")
  public final Map<ListenerT, Executor> listeners = new HashMap<>();

  /**
   * Registering the same listener twice keeps only the last executor, because the listener is the
   * map key.
   */
  public ListenerRegistry(Set<AdResult<ListenerT>> listenerRegs) {
    synchronized (this) {
      for (AdResult<ListenerT> reg : listenerRegs) {
        register(reg.listener, reg.executor);
      }
    }
  }

  public final synchronized void register(ListenerT listener, Executor executor) {
    listeners.put(listener, executor);
  }

  public final synchronized void notifyListeners(Action2<ListenerT> action) {
    for (Map.Entry<ListenerT, Executor> entry : listeners.entrySet()) {
      ListenerT listener = entry.getKey();
      Executor executor = entry.getValue();
      ListenerNotification listenerNotification =
          new ListenerNotification(action, listener);
      // The registry lock is held while tasks are submitted, so an executor that runs tasks inline
      // calls listeners while holding this lock.
      executor.execute(listenerNotification);
    }
  }
}
