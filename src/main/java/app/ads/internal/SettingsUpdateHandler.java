/*
 * Acts on an event only when its params pass the owner's hash-code match. It then queues an
 * UpdateRunnable on the owner's executor instead of running it inline.
 */
package app.ads.internal;

import java.util.Map;

public final class SettingsUpdateHandler implements EventConsumer<Object> {
   public final ActiveViewListenerHolder owner;

   public SettingsUpdateHandler(ActiveViewListenerHolder owner) {
      this.owner = owner;
   }

   @Override
   public final void handle(Object source, Map<String, String> params) {
      if(ActiveViewListenerHolder.matchesHashCode(this.owner, params)) {
         this.owner.executor.execute(new UpdateRunnable(this));
      }

   }
}
