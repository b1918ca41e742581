/*
 * Consumer whose accept does nothing with any event it receives.
 */
package app.ads.internal;

public final class NoOpConsumer3 implements Consumer {
   public NoOpConsumer3(Clock2 owner) {
   }

   @Override
   public final void accept(Object event) {
      // Events are ignored.
   }
}
