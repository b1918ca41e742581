package app.ads.internal;

/** The response of a query component: the future of its query. */
public interface QueryResponse {
    /**
     * The future's value is the generated query.
     */
    ListenableFuture getFuture();
}
