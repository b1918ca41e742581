/*
 * Handles an event message by logging it through the locator's text helper: the eventName
 * parameter selects one of three logging calls, and eventId is passed along with it; unknown names
 * only log an error.
 */
package app.ads.internal;

import android.content.Context;

import java.util.Map;

import ads.signals.ServiceLocator;
import ads.util.AdsUtil;

public final class ScionEventHandler implements EventConsumer<Object> {
   public final Context context;

    public ScionEventHandler(Context context) {
        this.context = context;
    }

    @Override
    public final void handleEvent(Object source, Map<String, String> params) {
        ServiceLocator locator = ServiceLocator.instance;
        // When the helper reports itself disabled for this context, nothing happens, not even a
        // check of the parameters.
        if (!locator.textHelper.isEnabled(this.context)) {
            return;
        }
        String eventName = params.get("eventName");
        String eventId = params.get("eventId");
        // A missing eventName throws NullPointerException here. The hash code narrows the
        // candidates and equals confirms the match, giving type 0, 1 or 2, and -1 otherwise.
        int hashCode = eventName.hashCode();
        int eventType;
        if (hashCode != 94399) {
            if (hashCode != 94401) {
                if (hashCode == 94407 && eventName.equals("")) {
                    eventType = 1;
                } else {
                    eventType = -1;
                }
            } else if (eventName.equals("")) {
                eventType = 0;
            } else {
                eventType = -1;
            }
        } else if (eventName.equals("")) {
            eventType = 2;
        } else {
            eventType = -1;
        }

        if (eventType != 0) {
            if (eventType != 1) {
                if (eventType != 2) {
                    AdsUtil.logError("logScionEvent gmsg contained unsupported eventName");
                    return;
                }
                // Type 2 also passes a fixed string and a null after the event id.
                locator.textHelper.logFinal(this.context, "", eventId, null);
                return;
            }
            locator.textHelper.logCatch(this.context, eventId);
            return;
        }
        locator.textHelper.logBreak(this.context, eventId);
    }
}
