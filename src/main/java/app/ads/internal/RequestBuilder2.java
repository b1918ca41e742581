package app.ads.internal;

/**
 * Builder that starts from the default RequestMessage.
 */
public final class RequestBuilder2 extends BaseBuilder<RequestMessage, RequestBuilder2> implements ObjectFactory {

    public RequestBuilder2() { super(RequestMessage.defaultInstance()); }

    /**
     * The config argument is not kept; this behaves like the no-argument constructor.
     */
    public RequestBuilder2(EmptyPlaceholderTwo config) { super(RequestMessage.defaultInstance()); }

}
