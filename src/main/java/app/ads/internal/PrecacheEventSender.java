package app.ads.internal;

import java.lang.ref.WeakReference;
import java.util.Map;

/**
 * Reports the progress of a video precache to the ad's page: each event (its map names it under
 * "event") goes to the page as one onPrecacheEvent, as long as the page is still alive.
 */
public class PrecacheEventSender {
    public final WeakReference<AdEventDispatcher> page;

    public PrecacheEventSender(AdEventDispatcher page) {
        // Held weakly so that a pending precache does not keep a closed page alive.
        this.page = new WeakReference<>(page);
    }

    public static void sendEvent(PrecacheEventSender owner, Map<String, String> event) {
        AdEventDispatcher target = owner.page.get();
        // Events for a page that has already been collected are dropped silently.
        if (target != null) {
            target.sendEvent("onPrecacheEvent", event);
        }
    }
}
