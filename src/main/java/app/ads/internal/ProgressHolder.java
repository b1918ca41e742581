package app.ads.internal;

/** Collects the adaptation checkpoints of one track selection (the list builder of ExoPlayer's AdaptiveTrackSelection.addCheckpoint). */
public interface ProgressHolder<T> {
    /**
     * Called once for each checkpoint added to the selection.
     */
    void onProgress(T checkpoint);
}
