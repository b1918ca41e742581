package app.ads.internal;

import java.util.Set;

/**
 * The click listeners of an ad, each with the executor it is told on.
 */
public final class ClickListenerSet extends ListenerRegistry<AdClickListener2> {
    /**
     * Each entry pairs a listener with the executor it is told on.
     */
    public ClickListenerSet(Set<AdResult<AdClickListener2>> listeners) {
        super(listeners);
    }
}
