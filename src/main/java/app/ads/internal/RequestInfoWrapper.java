package app.ads.internal;

/** The request module of a query component, over the request info it was given. */
public final class RequestInfoWrapper {
    public final RequestInfoBuilder builder;

    public RequestInfoWrapper(RequestInfoBuilder builder) {
        // Holds the builder itself, so later changes to its fields show through.
        this.builder = builder;
    }
}
