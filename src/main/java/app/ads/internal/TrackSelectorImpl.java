/*
 * Keeps the current selection parameters in an atomic reference and copies their renderer-disabled
 * flags into the inherited flag array, which selectTracks reads to skip renderers. Setting new
 * parameters swaps the reference, recopies the flags and notifies the invalidation listener.
 * Chosen track groups are wrapped by the selection factory, not by the base class's index-0
 * selection.
 */
package app.ads.internal;

import android.content.Context;

import java.util.concurrent.atomic.AtomicReference;

/** The track selector with parameters: setting them updates the disabled renderers and selects again. */
public final class TrackSelectorImpl extends TrackSelector {
    /** The selection of no tracks. */
    public static final int[] NO_TRACKS = new int[0];

    public final AtomicReference<TrackSelectionParams> parameters;
    public final SelectionFactory selectionFactory;

    public TrackSelectorImpl(Context context) {
        this(TrackSelectionParams.DEFAULT, new SelectionFactory());
    }

    public TrackSelectorImpl(TrackSelectionParams parameters, SelectionFactory selectionFactory) {
        this.parameters = new AtomicReference<>(parameters);
        this.selectionFactory = selectionFactory;
        // Copying here means a selection made before any setParameters call already skips disabled
        // renderers.
        apply(parameters);
    }

    public void setParameters(TrackSelectionParams params) {
        // The comparison is by identity, so passing the same instance again neither copies nor
        // invalidates.
        TrackSelectionParams old = parameters.getAndSet(params);
        if (old != params) {
            apply(params);
            // Runs after apply, so a re-selection triggered by the listener sees the new flags.
            invalidate();
        }
    }

    @Override
    protected IndexedSelection createSelection(InputGroup group) {
        return selectionFactory.create(group);
    }

    private void apply(TrackSelectionParams params) {
        synchronized (rendererDisabledFlags) {
            // Clearing first keeps flags that the new parameters lack from lingering from the old
            // ones.
            rendererDisabledFlags.clear();
            for (int i = 0; i < params.rendererDisabledFlags.size(); i++) {
                rendererDisabledFlags.put(params.rendererDisabledFlags.keyAt(i), params.rendererDisabledFlags.valueAt(i));
            }
        }
    }
}
