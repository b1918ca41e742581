/*
 * Posts WalkScheduler's immediate task now and its delayed task 200 ms later, and does nothing
 * while WalkScheduler.handler is null.
 */
package app.ads.internal;

import android.os.Handler;

public final class HandlerPostRunnable implements Runnable {
  @Override
  public final void run() {
    Handler handler = WalkScheduler.handler;
    if (handler != null) {
      handler.post(WalkScheduler.immediateTask);
      WalkScheduler.handler.postDelayed(WalkScheduler.delayedTask, 200L);
    }
  }
}
