package app.ads.internal;

/**
 * Follows the durations between frame timestamps and reports whether enough consecutive
 * durations matched for a fixed frame rate to be assumed.
 */
public final class TimestampTracker {
    /** Consecutive matching frame durations needed before the rate counts as fixed. */
    public static final int MATCHING_FRAMES_FOR_SYNC = 15;

    /**
     * Callers count and reset this themselves. The rate counts as fixed from the 15th consecutive
     * match on.
     */
    public int matchingFrameCount;

    public boolean isComplete() {
        return matchingFrameCount >= MATCHING_FRAMES_FOR_SYNC;
    }
}
