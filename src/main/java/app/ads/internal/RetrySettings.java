package app.ads.internal;

/** How a request is retried: its current timeout, the retries made and allowed, and the back-off. */
public final class RetrySettings {
    public int currentTimeoutMs = 2500;
    public int currentRetryCount;
    public final int maxNumRetries = 1;
    public final float backoffMultiplier = 1.0f;

    /** Counts one more try and lengthens the timeout; false when no try is left. */
    public boolean retry() {
        currentRetryCount++;
        currentTimeoutMs += (int) (currentTimeoutMs * backoffMultiplier);
        return currentRetryCount <= maxNumRetries;
    }
}
