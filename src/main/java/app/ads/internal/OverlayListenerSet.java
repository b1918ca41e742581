package app.ads.internal;

import java.util.Set;

import ads.overlay.OverlayListener;

/**
 * The overlay listeners of an ad, each told on its own executor.
 */
public final class OverlayListenerSet extends ListenerRegistry<OverlayListener> {
    public OverlayListenerSet(Set<AdResult<OverlayListener>> listeners) {
        super(listeners);
    }
}
