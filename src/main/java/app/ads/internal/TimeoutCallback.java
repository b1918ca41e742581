package app.ads.internal;

/**
 * Told when a watched ad event timed out, or when the watch stopped because the event came in time.
 */
public interface TimeoutCallback {
    /**
     * Called only after the watch's future has already failed with a TimeoutException.
     */
    void onTimeout();

    void onStop();
}
