package app.ads.internal;

/**
 * Mutable counters, all starting at zero, alongside a per-instance AdapterResponseList of stats.
 */
public final class TimingCounters {
    public final AdapterResponseList stats = new AdapterResponseList();
    public int total = 0;
    public int pending = 0;
    public int failed = 0;
    public int retries = 0;
    public int succeeded = 0;
}
