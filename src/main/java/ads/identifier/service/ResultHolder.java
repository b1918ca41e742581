/*
 * One-shot result slot shared between a caller thread and a service callback. The caller blocks in
 * getBundle for up to a timeout, while set stores the bundle and wakes one waiting thread. extract
 * then pulls the typed value stored under "r".
 */
package ads.identifier.service;

import android.os.Bundle;
import android.util.Log;

import java.util.concurrent.atomic.AtomicReference;

public final class ResultHolder extends AbstractBundleReceiver {

  public final AtomicReference<Bundle> value;
  /**
   * Never reset: once set runs, later getBundle calls return the stored value without waiting.
   */
  public boolean ready;

  // The result is stored in the bundle under the key "r".
  public static final <T extends Object> T extract(Bundle bundle, Class<T> type) {
    final Object targetVal = bundle != null ? bundle.get("r") : null;
    // A null bundle or a missing key yields null. A value of the wrong type is logged, and the
    // ClassCastException is rethrown.
    if (targetVal != null) {
      try {
        return type.cast(targetVal);
      } catch (ClassCastException e) {
        Log.w("AM",
            String.format("Unexpected object type. Expected, Received: %s, %s",
                type.getCanonicalName(), targetVal.getClass().getCanonicalName()), e);

        throw e;
      }
    }
    return null;
  }

  public ResultHolder() {
    this.value = new AtomicReference<>();
  }

  public final String getString(long timeout) {
    return ResultHolder.extract(this.getBundle(timeout), String.class);
  }

  public final Bundle getBundle(long timeout) {
    synchronized (this.value) {
      if (!ready) {
        try {
          // Waits at most once, for timeout milliseconds. If nothing was set by then, the stored
          // value is still null and null is returned. An interrupt also returns null.
          this.value.wait(timeout);
        } catch (InterruptedException e) {
          return null;
        }
      }
      return this.value.get();
    }
  }

  public final void set(Bundle value) {
    synchronized (this.value) {
      try {
        this.value.set(value);
        ready = true;
      } finally {
        this.value.notify();
      }
    }
  }

}
