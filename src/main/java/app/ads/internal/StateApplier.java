/*
 * Casts each received object to ServiceCallback and reports the stored state to it through
 * onStateChanged.
 */
package app.ads.internal;

public final class StateApplier implements ResultConsumer2 {
   public final IPlayerService state;
   @Override
   public final void accept(Object vendor) {
      ((ServiceCallback)vendor).onStateChanged(this.state);
   }

   public StateApplier(IPlayerService state) {
      this.state = state;
   }
}
