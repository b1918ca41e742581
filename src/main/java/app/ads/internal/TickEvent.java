package app.ads.internal;

/** A timing tick of the ad timing report: when it happened and what it marks. */
public final class TickEvent {
    /**
     * The base TickRecorder subtracts from a later time.
     */
    public final long timeMillis;
    public final String label;

    public TickEvent(long timeMillis, String label) {
        this.timeMillis = timeMillis;
        this.label = label;
    }
}
