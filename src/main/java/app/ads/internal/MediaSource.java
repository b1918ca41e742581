package app.ads.internal;

/** A source of media for the player: prepared once, it reports its timeline and makes a period per index. */
public interface MediaSource {
    /**
     * Called once, before any period is created; the listener is given the timeline.
     */
    void prepare(InternalPlayer player, boolean isTopLevelSource, SourceListener listener);

    /** Checks for an error in working out the timeline. */
    void releaseSource();

    MediaTrackSource createPeriod(int periodIndex, ChunkPool allocator);

    /**
     * Takes back a period made by createPeriod.
     */
    void releasePeriod(MediaTrackSource period);

    /** Releases the source; it no longer reports to its listener. */
    void releaseListener();
}
