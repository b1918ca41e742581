package app.ads.internal;

import android.util.SparseBooleanArray;

/** The constraints of track selection: which renderers are disabled. */
public final class TrackSelectionParams {
    /**
     * DEFAULT comes from an empty builder, so no renderer is disabled.
     */
    public static final TrackSelectionParams DEFAULT = new TrackSelectionParams(new TrackSelectionParamsBuilder());

    public final SparseBooleanArray rendererDisabledFlags;
    /** Text tracks with these selection flags are not preferred for them (none). */
    public final int excludedFlags = 0;
    /** Preferred text languages, best first (none). */
    public final ImmutableFutureList<String> languages = (ImmutableFutureList<String>) (ImmutableFutureList<?>) ImmutableFutureList.EMPTY;
    /** Whether a text track of undetermined language may be picked when none matches (no). */
    public final boolean switchValue = false;
    /** Preferred text role flags (none). */
    public final int staticFlags = 0;
    /** Preferred audio languages, best first (none). */
    public final ImmutableFutureList<String> catchValues = (ImmutableFutureList<String>) (ImmutableFutureList<?>) ImmutableFutureList.EMPTY;
    /** Preferred audio role flags (none). */
    public final int modifierMask = 0;
    /** The highest audio bitrate and channel count a track may have (no limit). */
    public final int maxCatch = Integer.MAX_VALUE;
    /**
     * This limit is also unbounded, like the one above.
     */
    public final int maxPackageValue = Integer.MAX_VALUE;
    /** Preferred audio sample mime types, best first (none). */
    public final ImmutableFutureList<String> uiModes = (ImmutableFutureList<String>) (ImmutableFutureList<?>) ImmutableFutureList.EMPTY;
    /** Whether the lowest audio bitrate is preferred (no). */
    public final boolean throwsOnMismatch = false;

    public TrackSelectionParams(TrackSelectionParamsBuilder builder) {
        // The flags are cloned, so later changes to the builder do not alter these params.
        this.rendererDisabledFlags = builder.rendererDisabledFlags.clone();
    }
}
