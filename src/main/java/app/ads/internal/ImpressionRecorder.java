package app.ads.internal;

/** Records the ad's impression. */
public interface ImpressionRecorder {
    /**
     * Takes no arguments; the implementation knows which ad it records.
     */
    void recordImpression();
}
