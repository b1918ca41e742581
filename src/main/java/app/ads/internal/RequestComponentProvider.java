package app.ads.internal;

/**
 * Provides request components for an ad request.
 */
public interface RequestComponentProvider<RequestComponentT> extends ResourceProvider {

    /**
     * A future is returned, so the component may be supplied asynchronously.
     */
    ResourceHandle provide(ResponseItem request);
}
