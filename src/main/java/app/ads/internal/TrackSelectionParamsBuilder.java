/*
 * Collects which renderers are disabled. TrackSelectionParams clones these flags in its
 * constructor, so later builder changes never reach params already made.
 */
package app.ads.internal;

import android.util.SparseBooleanArray;

/** Builds TrackSelectionParams, starting empty or from existing ones. */
public final class TrackSelectionParamsBuilder {
    public final SparseBooleanArray rendererDisabledFlags;

    public TrackSelectionParamsBuilder() {
        rendererDisabledFlags = new SparseBooleanArray();
    }

    public TrackSelectionParamsBuilder(TrackSelectionParams params) {
        rendererDisabledFlags = params.rendererDisabledFlags.clone();
    }

    public TrackSelectionParamsBuilder setRendererDisabled(int rendererIndex, boolean disabled) {
        if (disabled) {
            rendererDisabledFlags.put(rendererIndex, true);
        } else {
            // Enabling removes the key rather than storing false, so only disabled renderers are
            // kept.
            rendererDisabledFlags.delete(rendererIndex);
        }
        return this;
    }
}
