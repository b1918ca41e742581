package app.ads.internal;

/** The timeout of an ad unit (AdUnitInfo.timeout) that a web view ad's component is made with. */
public final class Timeout {
    /**
     * Stored as given, with no range check, so zero or negative values pass through unchanged.
     */
    public final long timeout;

    public Timeout(long timeout) {
        this.timeout = timeout;
    }
}
