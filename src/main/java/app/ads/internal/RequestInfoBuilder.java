package app.ads.internal;

/** The request info and the ad request's config that a query component is built with. */
public final class RequestInfoBuilder {
    /**
     * Both fields are public and mutable, and start null until set.
     */
    public RequestInfo requestInfo;
    public ParserConfig adRequest;
}
