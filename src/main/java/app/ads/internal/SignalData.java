package app.ads.internal;

/** A signal's key with the impression tracker it belongs to (made by SignalDataProvider). */
public final class SignalData {
    public final String key;
    public final ImpressionTracker tracker;

    /**
     * Pairs key with tracker as given; neither is checked for null.
     */
    public SignalData(String key, ImpressionTracker tracker) {
        this.key = key;
        this.tracker = tracker;
    }
}
