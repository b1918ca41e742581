package app.ads.internal;

/** Refreshes a banner ad: whether refresh is on, and the scheduling of the next refresh. */
public abstract class AdRefreshController {
    /**
     * Defaults to false until set.
     */
    public boolean refreshEnabled;

    /**
     * The delay is in milliseconds.
     */
    public abstract void scheduleRefresh(long delayMillis);
}
