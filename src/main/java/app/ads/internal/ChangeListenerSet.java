package app.ads.internal;

import java.util.Set;

/**
 * The change listeners of an ad, each told on its own executor.
 */
public final class ChangeListenerSet extends ListenerRegistry<ChangeListener> {
    public ChangeListenerSet(Set<AdResult<ChangeListener>> listeners) {
        super(listeners);
    }
}
