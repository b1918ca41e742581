package app.ads.internal;

/**
 * Provider of the response info of an ad: a new ResponseInfoStub from the ad unit, the adapter class name, the
 * adapter responses and the error handler on each get.
 */
public final class ConnectionFactory implements Lazy<ResponseInfoStub> {
    public final Lazy<AdUnitInfo> adUnitProvider;
    public final Lazy<String> adapterNameProvider;
    public final Lazy<AdapterResponseList> responsesProvider;
    public final Lazy<ParseErrorHandler> errorHandlerProvider;

    public ConnectionFactory(Lazy<AdUnitInfo> adUnitProvider, Lazy<String> adapterNameProvider,
            Lazy<AdapterResponseList> responsesProvider, Lazy<ParseErrorHandler> errorHandlerProvider) {
        this.adUnitProvider = adUnitProvider;
        this.adapterNameProvider = adapterNameProvider;
        this.responsesProvider = responsesProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    @Override
    public ResponseInfoStub get() {
        // Nothing is cached: every call builds a new ResponseInfoStub and asks all four providers
        // again. Wrapped in ConstantSupplier, the first stub would be reused.
        return new ResponseInfoStub(adUnitProvider.get(), adapterNameProvider.get(), responsesProvider.get(),
                errorHandlerProvider.get());
    }
}
