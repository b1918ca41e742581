package app.ads.internal;

/**
 * A pending timeout that the last stage of an ad cancels.
 */
public interface StageFinisher {
    /**
     * The last stage calls this so that the pending timeout no longer fires; finish is a separate
     * hook.
     */
    void cancelTimeout();

    /** Told when the ad has closed; finishers with nothing left to do keep the no-op. */
    default void finish() {
    }
}
