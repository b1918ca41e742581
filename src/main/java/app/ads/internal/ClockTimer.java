package app.ads.internal;

/**
 * Start time of one safe-browsing report, taken when the reporter is made.
 */
public final class ClockTimer {
    /**
     * Wall-clock time, so it moves if the device clock is changed.
     */
    public final long startMillis = System.currentTimeMillis();
}
