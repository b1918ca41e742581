/*
 * On each event, clears the ready flag on the target's state; the event object must be an
 * AdWebView, or the cast throws.
 */
package app.ads.internal;

import java.util.Map;

public final class TargetEventListener implements EventConsumer {
    public final AdTarget target;

    @Override()
    public final void handle(Object obj, Map map) {
        AdTarget target = this.target;
        AdWebView adWebView = (AdWebView) obj;
        target.state.ready = false;
    }

    public TargetEventListener(AdTarget target) {
        this.target = target;
    }
}
