/*
 * Relays the "_ac" event to an AdContainer held only through a weak reference. Every click
 * listener is told, and impression listeners are told too when a global boolean flag is on. Once
 * the container has been collected, events are dropped.
 */
package app.ads.internal;

import java.lang.ref.WeakReference;
import java.util.Map;

public final class AdClickListener3 implements EventConsumer<Object> {

   public final WeakReference<AdContainer> listenerRef;
   @Override
   public final void handle(Object data, Map<String,String> params) {
      AdContainer container = this.listenerRef.get();
      if (container == null) {
         return;
      }

      if ("_ac".equals(params.get("eventName"))) {
         container.clickListeners.forEach(AdClickListener2::onAdClicked);
         FlagConfig<Boolean> clickFlag = AdConfig4.clickFlag;
         if (AdGlobals2.flagProvider.values.get(clickFlag).booleanValue()) {
            container.impressionListeners.forEach(AdImpressionListener::onImpression);
         }
      }
   }

   public AdClickListener3(AdContainer container) {
      this.listenerRef = new WeakReference<AdContainer>(container);
   }
}
