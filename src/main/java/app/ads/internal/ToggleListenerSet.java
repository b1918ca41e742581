package app.ads.internal;

import java.util.Set;

/**
 * The toggle listeners of an ad, each told on its own executor.
 */
public final class ToggleListenerSet extends ListenerRegistry<ToggleListener> {
    public ToggleListenerSet(Set<AdResult<ToggleListener>> listeners) {
        // The set is passed on as given, and ListenerRegistry holds it.
        super(listeners);
    }
}
