package app.ads.internal;

import java.util.Set;

/**
 * The ad event listeners of an ad, each told on its own executor.
 */
public final class AdEventEmitter extends ListenerRegistry<AdEventListener> {
    public AdEventEmitter(Set<AdResult<AdEventListener>> listeners) {
        // The set is passed unchanged to ListenerRegistry.
        super(listeners);
    }
}
