/*
 * Both constructors start the builder from SafeBrowsingRequest.defaultInstance(), and the second
 * ignores its config argument.
 */
package app.ads.internal;

/**
 * Builder that starts from the default SafeBrowsingRequest.
 */
public final class RequestBuilder2 extends BaseBuilder<SafeBrowsingRequest, RequestBuilder2> implements ObjectFactory {

    public RequestBuilder2() { super(SafeBrowsingRequest.defaultInstance()); }

    public RequestBuilder2(EmptyPlaceholderTwo config) { super(SafeBrowsingRequest.defaultInstance()); }

}
