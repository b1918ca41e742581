package app.ads.internal;

/**
 * Loads the ad for one request (a request item and its signals), building the request component
 * through the resource provider; getResult gives the last request component used.
 */
public interface AdCacheStore<R extends AdResponseSource<?>, AdT> {
    /**
     * Each call loads one request. The request component it builds through resources is what
     * getResult reports afterward.
     */
    ListenableFuture<AdT> load(ValuePair request, ResourceProvider resources, Object previous);

    Object getResult();
}
