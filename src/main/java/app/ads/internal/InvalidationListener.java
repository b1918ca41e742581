package app.ads.internal;

/** Told when the track selections must be made again. */
public interface InvalidationListener {
    /**
     * Called when the earlier selections no longer hold and must be made again.
     */
    void onTrackSelectionsInvalidated();
}
