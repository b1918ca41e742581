/*
 * When run, sends an onGcacheInfoEvent carrying the stored map through the controller, which must
 * also be an AdEventDispatcher.
 */
package app.ads.internal;

import java.util.Map;

public final class GcacheInfoRunnable2 implements Runnable {
    public final AdViewController client;
    public final Map info;

    public GcacheInfoRunnable2(final AdViewController controller, final Map map) {
        this.client = controller;
        this.info = map;
    }
    
    @Override
    public final void run() {
        ((AdEventDispatcher)this.client).sendEvent("onGcacheInfoEvent", this.info);
    }
}
