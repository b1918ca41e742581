package app.ads.internal;

import app.util.Clock;

/** Provider of the clock, which it keeps in clock. */
public abstract class ClockSource implements Lazy<Clock> {
    /**
     * Starts null until assigned.
     */
    public Clock clock;
}
