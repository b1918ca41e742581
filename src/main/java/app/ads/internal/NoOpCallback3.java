/*
 * Consumer whose accept does nothing with any event it receives.
 */
package app.ads.internal;

public final class NoOpCallback3 implements Consumer {
   public NoOpCallback3(Clock2 owner) {
   }

   @Override
   public final void accept(Object event) {
      // Events are ignored.
   }
}
