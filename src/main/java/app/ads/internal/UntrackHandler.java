package app.ads.internal;

import java.util.Map;

/**
 * Handles the page's request to stop active view for a unit: when the message carries this
 * holder's id, its manager sends a last update and stops.
 */
public final class UntrackHandler implements EventConsumer<Object> {
    public final ActiveViewListenerHolder owner;

    public UntrackHandler(ActiveViewListenerHolder owner) {
        this.owner = owner;
    }

    @Override
    public final void handle(Object source, Map<String, String> params) {
        // Messages naming another holder's id are ignored.
        if (!ActiveViewListenerHolder.matchesHashCode(this.owner, params)) {
            return;
        }
        // Read once, so the task uses this manager even if the field changes later.
        ActiveViewManager manager = this.owner.activeViewWatcher;
        if (manager != null) {
            // onDestroy runs on the owner's executor, not on the calling thread.
            this.owner.executor.execute(() -> manager.onDestroy(null));
        }
    }
}
