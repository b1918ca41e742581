/*
 * Action bound to one AdUnitDetails; accept casts its argument to ConsumerTarget and calls finish
 * with those details.
 */
package app.ads.internal;

public final class ConsumerFinally implements Action2 {
   public final AdUnitDetails details;

   public ConsumerFinally(AdUnitDetails details) {
      this.details = details;
   }

   @Override
   public final void accept(Object target) {
      AdUnitDetails details = this.details;
      ((ConsumerTarget)target).finish(details);
   }
}
