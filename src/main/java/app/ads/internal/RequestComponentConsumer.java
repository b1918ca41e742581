package app.ads.internal;

/**
 * Takes the request component made for a request that nobody claimed, with what the request loaded.
 */
public interface RequestComponentConsumer {
    /**
     * component belongs to the unclaimed request; request carries what it loaded.
     */
    void accept(EqualityContract component, RequestBuilder request);
}
