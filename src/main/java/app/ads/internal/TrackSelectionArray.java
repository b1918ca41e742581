package app.ads.internal;

/** The track selections of the renderers, by renderer index (null where a renderer has none). */
public final class TrackSelectionArray {
    public final IndexedSelection[] selections;
    public final int length;

    public TrackSelectionArray(IndexedSelection... selections) {
        // The array is kept as given, not copied. Null entries mark renderers with no selection.
        this.selections = selections;
        this.length = selections.length;
    }
}
