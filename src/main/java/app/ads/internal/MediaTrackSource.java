package app.ads.internal;

/** A period of a media source: prepared once, it exposes track groups, streams for selected tracks, and loads on request. */
public interface MediaTrackSource extends ClockChecker {
    /**
     * Called once, before the other methods; positionUs is where loading starts.
     */
    void prepare(CallbackRegistry callback, long positionUs);

    /**
     * Throws the preparation error, if there was one.
     */
    void maybeThrowPrepareError();

    TrackGroupArray getTrackGroups();

    /** Replaces the streams whose selection changed; returns the position playback starts at. */
    long selectTracks(IndexedSelection[] selections, boolean[] mayRetainStreamFlags, TrackSampleStream[] streams,
            boolean[] streamResetFlags, long positionUs);

    void discardBuffer(long positionUs);

    /** A position to jump to after a discontinuity, or TimeUtil.TIME_UNSET. */
    long readDiscontinuity();

    /** The buffered position, or Long.MIN_VALUE when everything is buffered. */
    long getBufferedPositionUs();

    long seekToUs(long positionUs);
}
