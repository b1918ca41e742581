package app.ads.internal;

/** What BundleComponentsProvider builds: the request context, the signal source, the network request config and the result listener. */
public final class BundleComponents {
    public final RequestContext requestContext;
    public final SignalSource signalSource;
    public final NetworkRequestConfig requestConfig;
    public final ResultListener resultListener;

    /**
     * A plain holder: the four parts are stored as given, with no null checks, and never change.
     */
    public BundleComponents(RequestContext requestContext, SignalSource signalSource, NetworkRequestConfig requestConfig, ResultListener resultListener) {
        this.requestContext = requestContext;
        this.signalSource = signalSource;
        this.requestConfig = requestConfig;
        this.resultListener = resultListener;
    }
}
