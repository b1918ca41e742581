/*
 * Deferred task that sends the stored parameter map to the controller as an onGcacheInfoEvent
 * event when it runs.
 */
package app.ads.internal;

import java.util.Map;

public final class GcacheInfoRunnable implements Runnable {
    public final Map params;
    public final AdViewController controller;

    public GcacheInfoRunnable(AdViewController adViewController, Map map) {
        this.controller = adViewController;
        this.params = map;
    }

    @Override
    public final void run() {
        AdEventDispatcher eventGSettings = this.controller;
        // This is an unchecked conversion, so the raw map is taken to hold String keys and values.
        Map<String, String> map = this.params;
        // Read only for its side effect of loading the class.
        int state = AdWebViewImpl.flags;
        eventGSettings.sendEvent("onGcacheInfoEvent", map);
    }
}
