package app.ads.internal;

/**
 * Starts building the request component for an ad request.
 */
public interface ResourceProvider {
    /**
     * Returns a handle that still needs its modules; get() on the handle builds the component.
     */
    ResourceHandle acquire(ResponseItem request);
}
