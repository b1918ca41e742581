package app.ads.internal;

/** A component's ad loader: loads the ad for the request the component was built with. */
public interface EventRegistryHolder<T> {
    /**
     * The request is passed in explicitly, while getRequest returns the one the component was
     * built with.
     */
    ListenableFuture<T> load(ParserConfig request);

    ParserConfig getRequest();
}
