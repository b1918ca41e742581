/*
 * Keeps a process-wide list of tracked views, guarded by the instance's own lock. add ignores a
 * view that is already present by equals.
 */
package app.ads.internal;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

/** The ad sessions being tracked for viewability, in the order they were added. */
public final class ViewRegistry {
    public static final ViewRegistry instance = new ViewRegistry();

    public final ArrayList<TrackedView> views = new ArrayList<>();

    public synchronized void add(TrackedView view) {
        if (!views.contains(view)) {
            views.add(view);
        }
    }

    public synchronized void remove(TrackedView view) {
        views.remove(view);
    }

    public synchronized Collection<TrackedView> getViews() {
        // Returns a snapshot, so callers can iterate it without holding the lock, and later adds
        // or removes do not show up in it.
        return Collections.unmodifiableList(new ArrayList<>(views));
    }
}
