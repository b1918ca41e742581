package app.ads.internal;

/**
 * Receives whether the ad is visible, on every display-state change.
 */
public interface VisibilitySink {
    /**
     * Called on every change, so the same value can arrive twice in a row.
     */
    void update(boolean visible);
}
