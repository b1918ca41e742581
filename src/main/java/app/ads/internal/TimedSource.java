package app.ads.internal;

/**
 * A loader that loads ahead in time (ExoPlayer's SequenceableLoader, under the names
 * {@link CompositeSource} gives it; {@link ClockChecker} is the two-method view the playback
 * thread uses). Times are in microseconds; Long.MIN_VALUE means nothing (more) to load.
 */
public interface TimedSource {
    /** How far the loaded data reaches. */
    long getEarliestNextTime();

    /** Whether a load is in progress. */
    boolean hasPending();

    /** Asks to load on at the given playback time; true if a load was started. */
    boolean advanceTo(long time);

    /** Lets the loader drop buffered data it no longer needs at the given playback time. */
    void setTime(long time);

    /** Where the next load would start. */
    long getNextTime();
}
