package app.ads.internal;

import java.util.concurrent.ScheduledFuture;

import app.util.Clock;

/**
 * Timer of an ad's next refresh: the scheduled future, its deadline, and while paused the time
 * that was left; users lock on it.
 */
public abstract class RefreshTimer {
    /**
     * The fields are public and unsynchronized here. Touch them only while locked on this timer.
     */
    public boolean paused;
    public ScheduledFuture<?> future;
    public long deadline;
    /** Time left when paused; -1 when no live timer was running. */
    public long remainingMs;
    public Clock clock;

    public abstract void schedule(long delayMs);
}
