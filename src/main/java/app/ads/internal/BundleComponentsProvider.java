/*
 * Assembles a BundleComponents from four lazily supplied parts: a request context, a signal
 * source, a network request config and a result listener. Each get call pulls the four values and
 * builds a new BundleComponents, so any reuse of the parts depends on the Lazy holders themselves.
 */
package app.ads.internal;

public final class BundleComponentsProvider implements AdProvider<BundleComponents> {
    public final Lazy<RequestContext> requestContextProvider;
    public final Lazy<SignalSource> signalSourceProvider;
    public final Lazy<NetworkRequestConfig> requestConfigProvider;

    public final Lazy<ResultListener> resultListenerProvider;

    @Override
    public final BundleComponents get() {
        // The four Lazy holders are resolved in field order on every call, and no result is kept
        // here.
        RequestContext requestContext = requestContextProvider.get();
        SignalSource signalSource = signalSourceProvider.get();
        NetworkRequestConfig requestConfig = requestConfigProvider.get();
        ResultListener resultListener = resultListenerProvider.get();
        return new BundleComponents(requestContext, signalSource, requestConfig, resultListener);
    }

    public BundleComponentsProvider(
            Lazy<RequestContext> requestContextProvider,
            Lazy<SignalSource> signalSourceProvider,
            Lazy<NetworkRequestConfig> requestConfigProvider,
            Lazy<ResultListener> resultListenerProvider) {
        this.requestContextProvider = requestContextProvider;
        this.signalSourceProvider = signalSourceProvider;
        this.requestConfigProvider = requestConfigProvider;
        this.resultListenerProvider = resultListenerProvider;
    }
}
