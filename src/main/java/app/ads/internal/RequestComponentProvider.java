package app.ads.internal;

/**
 * Provides request components for an ad request.
 */
public interface RequestComponentProvider<RequestComponentT> {

    /**
     * A future is returned, so the component may be supplied asynchronously.
     */
    ComponentFuture<RequestComponentT> provide(ComponentRequest request);
}
