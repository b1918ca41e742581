/*
 * Posts each event to the handler's thread, wrapped with this dispatcher in a LockBarrierRunnable;
 * the constructor rejects a null handler with NullPointerException.
 */
package app.ads.internal;

import android.os.Handler;

import java.util.Objects;

public final class HandlerDispatcher2 {
   public final Handler handler;
   public final TimerDispatcher listener;

   public HandlerDispatcher2(Handler handler, TimerDispatcher listener) {
      Objects.requireNonNull(handler);
      this.handler = handler;
      this.listener = listener;
   }

   public final void dispatch(Scheduler2 event) {
      this.handler.post(new LockBarrierRunnable(this, event));
   }
}
