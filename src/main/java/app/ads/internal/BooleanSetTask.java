/*
 * Callable that sets the given AdapterManager's readySignal to TRUE when run and always returns
 * null.
 */
package app.ads.internal;

import java.util.concurrent.Callable;

public final class BooleanSetTask implements Callable<Object> {
   public final AdapterManager target;

   public BooleanSetTask(final AdapterManager target) {
      this.target = target;
   }

   @Override
   public final Object call() {
      this.target.readySignal.set(Boolean.TRUE);
      return null;
   }
}
