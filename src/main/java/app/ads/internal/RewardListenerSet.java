package app.ads.internal;

import java.util.Set;

/**
 * The reward listeners of an ad: told of each reward and of the rewarded video's completion.
 */
public final class RewardListenerSet extends ListenerRegistry<RewardListenerSet.Listener> {
    /**
     * A reward listener that also hears when the rewarded video completes.
     */
    public interface Listener extends ConsumerTarget {
        void onVideoCompleted();
    }

    public RewardListenerSet(Set<AdResult<Listener>> listeners) {
        super(listeners);
    }

    /** Drops every listener, so later events reach no one. */
    public final synchronized void clear() {
        // Synchronized on this set, so a clear can't interleave with other synchronized access to
        // it.
        listeners.clear();
    }

    public final void notifyCompleted() {
        // Every listener still registered is told; after clear() no one is.
        notifyListeners(Listener::onVideoCompleted);
    }
}
