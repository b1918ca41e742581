package app.ads.internal;

/** The per-load info an ad request loader takes beside the request and ad unit (AdRequestLoader.load's third argument): its one number, the ad count. */
public final class LoadAttempt extends Empty {
    /**
     * Stored as given, with no range check.
     */
    public final int adCount;

    public LoadAttempt(int adCount) {
        this.adCount = adCount;
    }
}
