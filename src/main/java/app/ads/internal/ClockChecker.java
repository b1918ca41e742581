package app.ads.internal;

/**
 * Supplies the current time and tests whether a given time is expired.
 */
public interface ClockChecker {
    public abstract long currentTime();
    
    public abstract boolean isExpired(long time);
}
