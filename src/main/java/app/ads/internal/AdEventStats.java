package app.ads.internal;

/** Counts of requests, failures, impressions and clicks over all ad sessions. */
public abstract class AdEventStats {
    public final Object lock = new Object();
    /**
     * Plain ints, not atomic, so updates should hold lock.
     */
    public int impressionCount;
    public int clickCount;

    public abstract void recordRequest(ConfigHolder request, long requestTimeMs);

    public abstract void recordFailure();
}
