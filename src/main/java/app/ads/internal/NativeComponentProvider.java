package app.ads.internal;

/**
 * Pulls a fresh value from each of the four providers on every get and builds a new
 * BundleProvider2 from them.
 */
public final class NativeComponentProvider implements AdProvider {
	public final Provider4<CustomExecutorService> schedulerProvider;
    public final Provider4<AdConfig3> configProvider;
    public final Provider4<AdapterManager> loggerProvider;
    public final Provider4<RequestState> storeProvider;
	
	@Override
    public final Object get() {
        return new BundleProvider2(schedulerProvider.get(), configProvider.get(), loggerProvider.get(), storeProvider.get());
    }
	
	public NativeComponentProvider(Provider4<CustomExecutorService> schedulerProvider, Provider4<AdConfig3> configProvider, Provider4<AdapterManager> loggerProvider, Provider4<RequestState> storeProvider) {
        this.schedulerProvider = schedulerProvider;
        this.configProvider = configProvider;
        this.loggerProvider = loggerProvider;
        this.storeProvider = storeProvider;
    }
}
