/*
 * Each get wraps the current listener set in a new OverlayListenerSet.
 */
package app.ads.internal;

import java.util.Set;

import ads.overlay.OverlayListener;

public final class SetProvider3 implements AdProvider {
    public final Lazy<Set<AdResult<OverlayListener>>> listenersProvider;

    public SetProvider3(Lazy<Set<AdResult<OverlayListener>>> lazy) {
        this.listenersProvider = lazy;
    }

    @Override
    public final Object get() {
        // The lazy is cast to ProviderValue, so any other Lazy implementation makes this throw
        // ClassCastException.
        Set set = ((ProviderValue) this.listenersProvider).get();
        return new OverlayListenerSet(set);
    }
}
