package app.ads.internal;

/** Fetches one ad unit of a request. */
public interface AdUnitFetcher {
    /**
     * Returns a future rather than the ad, so the fetch may finish on another thread.
     */
    ResultFuture fetch(ConfigHolder request, AdUnitInfo config);
}
