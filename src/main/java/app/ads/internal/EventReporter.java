package app.ads.internal;

import java.util.Set;

/**
 * The listeners told when showing an ad starts and stops, each with its executor.
 */
public final class EventReporter extends ListenerRegistry<TaskCallback> {
    /**
     * Passes the listener set straight to ListenerRegistry and adds nothing here.
     */
    public EventReporter(Set<AdResult<TaskCallback>> listeners) {
        super(listeners);
    }
}
