package app.ads.internal;

/** Wraps the tracker that a ScopeFactory's provider returns. */
public final class TrackerScope {
    public final AdTracker tracker;

    public TrackerScope(AdTracker tracker) {
        this.tracker = tracker;
    }
}
