package app.ads.internal;

/** Window-level controls shared by players. */
public abstract class PlaybackEngineBase extends TimelineNavigator implements PlaybackEngine {
    /**
     * windowIndex counts from 0 in the current timeline; positionMs is in milliseconds from the
     * window's start.
     */
    public abstract void seekTo(int windowIndex, long positionMs);

    public abstract int getCurrentWindowIndex();

    /** Stops playback; reset also forgets the media. */
    public abstract void stop(boolean reset);
}
