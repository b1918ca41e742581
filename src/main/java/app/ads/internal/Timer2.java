package app.ads.internal;

/**
 * Timer contract with two operations: schedule with a delay in milliseconds, and reset.
 */
public interface Timer2 {
    void schedule(long delayMs);

    void reset();
}
