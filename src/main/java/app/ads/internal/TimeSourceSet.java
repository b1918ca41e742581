package app.ads.internal;

import java.util.Set;

/**
 * The listeners told whether rendering an ad response failed.
 */
public final class TimeSourceSet extends ListenerRegistry<TimeSourceSet.Listener> {
    /**
     * Told whether rendering failed.
     */
    public interface Listener {
        void onRenderFailed(boolean failed);
    }

    public TimeSourceSet(Set<AdResult<Listener>> listeners) {
        super(listeners);
    }

    public final void markFailed(boolean failed) {
        // Every listener gets the same flag; false is passed on too, not only failures.
        notifyListeners(listener -> listener.onRenderFailed(failed));
    }
}
