package app.ads.internal;

import android.util.SparseBooleanArray;

/** Gives each renderer a track of a matching kind, unless the renderer is disabled. */
public class TrackSelector {
    /**
     * Keys are renderer indexes, and an absent key reads as false, so renderers start enabled.
     */
    public final SparseBooleanArray rendererDisabledFlags = new SparseBooleanArray();
    public InvalidationListener invalidationListener;

    public final void init(InvalidationListener listener) {
        this.invalidationListener = listener;
    }

    /** The selection of each renderer: the first group whose first format suits it, each group used once. */
    public IndexedSelection[] selectTracks(Renderer[] renderers, TrackGroupArray groups) {
        IndexedSelection[] selections = new IndexedSelection[renderers.length];
        boolean[] used = new boolean[groups.length];
        for (int i = 0; i < renderers.length; i++) {
            // A disabled renderer keeps a null selection.
            if (rendererDisabledFlags.get(i)) {
                continue;
            }
            for (int g = 0; g < groups.length; g++) {
                InputGroup group = groups.groups[g];
                // Only the first format is checked, and empty groups are skipped. Each group goes
                // to at most one renderer, the earliest one that fits.
                if (!used[g] && group.inputs.length > 0 && renderers[i].supports(group.inputs[0])) {
                    used[g] = true;
                    selections[i] = createSelection(group);
                    break;
                }
            }
        }
        // If renderers A and B both match one group, A gets it and B stays null.
        return selections;
    }

    protected IndexedSelection createSelection(InputGroup group) {
        return new IndexedSelection(group, 0);
    }

    protected final void invalidate() {
        // The listener is read once, so a concurrent init cannot change it between the check and
        // the call. Before init, nothing is told.
        InvalidationListener listener = invalidationListener;
        if (listener != null) {
            listener.onTrackSelectionsInvalidated();
        }
    }
}
