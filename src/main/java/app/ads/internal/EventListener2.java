/*
 * Forwards matching events. handle ignores the event object and returns early unless the owner's
 * hash check accepts the parameter map; otherwise it queues an EventRunnable on the owner's
 * executor.
 */
package app.ads.internal;

import java.util.Map;

public final class EventListener2 implements EventConsumer<Object> {
    public final ActiveViewListenerHolder owner;

    public EventListener2(ActiveViewListenerHolder activeViewEventListener) {
        this.owner = activeViewEventListener;
    }

    @Override
    public final void handle(Object obj, Map<String, String> map) {
        if (!ActiveViewListenerHolder.matchesHashCode(this.owner, map)) {
            return;
        }

        this.owner.executor.execute(new EventRunnable(this));
    }
}
