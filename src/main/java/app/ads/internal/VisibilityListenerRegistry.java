package app.ads.internal;

import java.util.Set;

/** The listeners told that the ad became visible, each on its executor. */
public final class VisibilityListenerRegistry extends ListenerRegistry<VisibilityListener> {
    /**
     * All dispatch is ListenerRegistry's; this class only fixes the listener type.
     */
    public VisibilityListenerRegistry(Set<AdResult<VisibilityListener>> listeners) {
        super(listeners);
    }
}
