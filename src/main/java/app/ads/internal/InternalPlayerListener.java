package app.ads.internal;

/** Hears the events of an InternalPlayer, on the thread the player was made on. */
public interface InternalPlayerListener {
    /**
     * The timeline or the manifest changed. Never called while a prepare is unacknowledged.
     */
    void onSourceUpdated(Codec timeline, Object manifest);

    /**
     * Called with the groups and selections the player has just stored.
     */
    void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections);

    /** The loading state changed. */
    void onPlayingChanged(boolean isLoading);

    /** The play-when-ready flag or the playback state changed. */
    void onBuffering(boolean playWhenReady, int playbackState);

    void onError(WrappedException3 error);

    /** The position jumped (a seek was done). */
    void onPrepared();

    void onVideoSizeChanged(PlaybackSpeed playbackSpeed);
}
