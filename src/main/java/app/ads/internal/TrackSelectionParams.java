package app.ads.internal;

import android.util.SparseBooleanArray;

/** The constraints of track selection: which renderers are disabled. */
public final class TrackSelectionParams {
    public static final TrackSelectionParams DEFAULT = new TrackSelectionParams(new TrackSelectionParamsBuilder());

    public final SparseBooleanArray rendererDisabledFlags;

    public TrackSelectionParams(TrackSelectionParamsBuilder builder) {
        this.rendererDisabledFlags = builder.rendererDisabledFlags.clone();
    }
}
