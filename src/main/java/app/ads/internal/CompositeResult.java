package app.ads.internal;

/** A request source paired with a legacy request, as CompositeProvider builds it. */
public final class CompositeResult {
    /**
     * Both set once at construction; neither is checked for null.
     */
    public final RequestSource requestSource;
    public final LegacyAdRequest legacyAdRequest;

    public CompositeResult(RequestSource requestSource, LegacyAdRequest legacyAdRequest) {
        this.requestSource = requestSource;
        this.legacyAdRequest = legacyAdRequest;
    }
}
