package app.ads.internal;

public final class BundleComponentsProvider implements AdProvider<BundleComponents> {
    public final Provider3<RequestContext> requestContextProvider;
    public final Provider3<SignalSource> signalSourceProvider;
    public final Provider3<NetworkRequestConfig> requestConfigProvider;

    public final Provider3<ResultListener> resultListenerProvider;

    @Override
    public final BundleComponents get() {
        RequestContext requestContext = requestContextProvider.get();
        SignalSource signalSource = signalSourceProvider.get();
        NetworkRequestConfig requestConfig = requestConfigProvider.get();
        ResultListener resultListener = resultListenerProvider.get();
        return new BundleComponents(requestContext, signalSource, requestConfig, resultListener);
    }

    public BundleComponentsProvider(
            Provider3<RequestContext> requestContextProvider,
            Provider3<SignalSource> signalSourceProvider,
            Provider3<NetworkRequestConfig> requestConfigProvider,
            Provider3<ResultListener> resultListenerProvider) {
        this.requestContextProvider = requestContextProvider;
        this.signalSourceProvider = signalSourceProvider;
        this.requestConfigProvider = requestConfigProvider;
        this.resultListenerProvider = resultListenerProvider;
    }
}
