package app.ads.internal;

/** Maps playback times to byte positions of a stream. */
public interface Reader {
    boolean isSeekable();

    /** The duration in microseconds, or TimeUtil.TIME_UNSET. */
    long getDurationUs();

    /** The seek points around the time: the one at or before it and the next one. */
    SampleResult getSeekPoints(long timeUs);

    /** The byte position to read from to play from the time. */
    default long getPosition(long timeUs) {
        // Uses the seek point at or before timeUs, so reading starts no later than the asked time.
        return getSeekPoints(timeUs).first.position;
    }
}
