package app.ads.internal;

/** An ad's session as ImpressionGate reads it: the ad request it was made for. */
public final class AdRequestSession {
    /**
     * Final and set once; the request object is shared, not copied.
     */
    public final AdLoadParams adRequest;

    public AdRequestSession(AdLoadParams adRequest) {
        this.adRequest = adRequest;
    }
}
