package app.ads.internal;

/**
 * Timing state of a request queue's entries (ClockState keeps one per queue).
 */
public final class TimerState {
}
