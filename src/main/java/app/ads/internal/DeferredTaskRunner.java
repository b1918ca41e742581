/*
 * Runnable that, when run, requires a non-null service and then passes the lock object to the
 * service listener's onAudioDisabled.
 */
package app.ads.internal;

import java.util.Objects;

public final class DeferredTaskRunner implements Runnable {
   public final EventDispatcher2 service;
   public final Scheduler2 lock;

   @Override
   public final void run() {
      EventDispatcher2 service = this.service;
      Scheduler2 lock = this.lock;
      Objects.requireNonNull(service);
      synchronized(lock){}

      TimerDispatcher listener = service.listener;
      int sdkVersion = PlatformInfo.SDK_INT;
      listener.onAudioDisabled(lock);
   }

   public DeferredTaskRunner(EventDispatcher2 service, Scheduler2 lock) {
      this.service = service;
      this.lock = lock;
   }
}
