package app.ads.internal;

/**
 * A rewarded ad whose load is under way: the adapter responses gathered so far and the listeners
 * its load failure goes to.
 */
public interface PendingAd {
    /**
     * Holds only the responses gathered so far while the load runs.
     */
    AdapterResponseList getAdResponse();

    DelegatingListenerSet getListeners();
}
