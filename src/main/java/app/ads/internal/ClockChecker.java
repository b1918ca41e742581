package app.ads.internal;

/**
 * A loader that reports where it would load next and can be asked to go on loading.
 */
public interface ClockChecker {
    public abstract long getNextLoadPositionUs();
    
    public abstract boolean continueLoading(long positionUs);
}
