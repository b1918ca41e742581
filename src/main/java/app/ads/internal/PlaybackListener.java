package app.ads.internal;

/** Hears the player's playback updates: a flag and a time. */
public interface PlaybackListener {
    /**
     * Called on each playback update with the flag and a time in milliseconds.
     */
    void dispatch(boolean flag, long timeMs);
}
