package app.ads.internal;

import java.util.Set;

/**
 * The view-event listeners of a shown ad, each with its executor.
 */
public final class AdCallback extends ListenerRegistry<ViewEventListener> {
    /** Set when the show call did not succeed in time (ShowTimeoutTask). */
    public boolean timedOut;

    public AdCallback(Set<AdResult<ViewEventListener>> listeners) {
        super(listeners);
    }

    public final void onError(AdShowException error) {
        notifyListeners(listener -> listener.onError(error));
    }
}
