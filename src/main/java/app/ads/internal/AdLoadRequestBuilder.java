package app.ads.internal;

/** Builder of a native ad load's component (AdEnvironment.getRequestBuilder()): the modules a load sets, then build (NativeAdLoader). */
public abstract class AdLoadRequestBuilder {
    public RequestConfigModule requestContext;
    public ListenerSet listeners;
    public AdContentPair adInitialize;
    public ParamsHolder statusHandler;

    /**
     * Set the four module fields before calling build; nothing here checks them.
     */
    public abstract NativeRequestComponent build();
}
