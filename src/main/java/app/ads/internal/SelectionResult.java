package app.ads.internal;

/**
 * Result type whose constructor accepts renderer track types, groups, support tables and
 * unassociated groups.
 */
public final class SelectionResult {
    public SelectionResult(int[] rendererTrackTypes, TrackGroupArray[] rendererTrackGroups, int[] rendererMixedMimeTypeAdaptationSupports, int[][][] formatSupport, TrackGroupArray unassociatedTrackGroups) {}
}
