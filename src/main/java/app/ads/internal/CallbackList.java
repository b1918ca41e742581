/*
 * Holds listener entries in a copy-on-write list; removing a listener flags and drops each entry
 * that holds that exact instance.
 */
package app.ads.internal;

import java.util.concurrent.CopyOnWriteArrayList;

public final class CallbackList
{
  public final CopyOnWriteArrayList<ListenerEntry>
      listeners = new CopyOnWriteArrayList<>();

  public final void
  removeListener(CallbackListener listener) {
    // Looping over a snapshot lets entries be removed mid-loop without a
    // ConcurrentModificationException.
    for (ListenerEntry bundleReg: listeners) {
      if (bundleReg.listener == listener) {
        bundleReg.removed = true;
        listeners.remove(bundleReg);
      }
    }
  }
}
