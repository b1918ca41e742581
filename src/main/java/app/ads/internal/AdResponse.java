package app.ads.internal;

/** An ad response kept in the response cache: the key it is stored under and its load state. */
public final class AdResponse {
    /**
     * Both fields are final; version is the only one that can change later.
     */
    public final String cacheKey;
    public final int state;
    /** Version of the adapter that served the response, when known (read by the adapter status list). */
    public Version2 version;

    public AdResponse(String cacheKey, int state) {
        this.cacheKey = cacheKey;
        this.state = state;
    }
}
