/*
 * Holds counters and timestamps for a timer: all counts start at zero, and lastTime starts equal
 * to startTime, which is read once from the service locator's clock at construction.
 */
package app.ads.internal;

import ads.signals.ServiceLocator;

public final class ClockState {

    public final long startTime;

    public ClockState() {
        timer = new TimerState();
        pending = 0;
        completed = 0;
        failed = 0;
        startTime = ServiceLocator.instance.lifecycleHelper.currentTimeMillis();
        lastTime = startTime;
    }

    public final TimerState timer;

    public int pending;
    public int completed;
    public int failed;

    /** The last time in milliseconds when this info was updated. */
    public long lastTime;
}
