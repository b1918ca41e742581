package app.ads.internal;

/** Starts tracking the ad's view once its impression is recorded. */
public interface ViewImpressionTracker {
    /**
     * Meant to be called once the impression is recorded.
     */
    void trackView();
}
