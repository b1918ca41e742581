/*
 * Holds a context and a client, with the client and flag guarded by one lock; disconnect tears
 * down the client under that lock.
 */
package app.ads.internal;

import android.content.Context;
import android.os.Binder;

import javax.annotation.concurrent.GuardedBy;

public final class ServiceHolder3 {

  public final Context context;
  public final Object lock = new Object();

  @GuardedBy("lock")
  public CacheServiceClient client;

  @GuardedBy("lock")
  public boolean connected;

  public ServiceHolder3(Context context) {
    this.context = context;
  }

  public static void disconnect(ServiceHolder3 holder) {
    synchronized (holder.lock) {
      // Returns early when no client is set, so a repeated disconnect does nothing.
      if (holder.client == null) return;

      holder.client.disconnect2();
      holder.client = null;

      // Flushes pending binder commands so the disconnect goes out without waiting.
      Binder.flushPendingCommands();
    }
  }
}
