/*
 * Builds a new BundleProvider2 on each get call from the values of four Lazy holders, read left to
 * right: scheduler, config, logger, then store.
 */
package app.ads.internal;

public final class NativeComponentProvider implements AdProvider {
	public final Lazy<CustomExecutorService> schedulerProvider;
    public final Lazy<AdConfig3> configProvider;
    public final Lazy<AdapterManager> loggerProvider;
    public final Lazy<RequestState> storeProvider;
	
	@Override
    public final Object get() {
        // Each call returns a distinct BundleProvider2, since nothing is cached here.
        return new BundleProvider2(schedulerProvider.get(), configProvider.get(), loggerProvider.get(), storeProvider.get());
    }
	
	public NativeComponentProvider(Lazy<CustomExecutorService> schedulerProvider, Lazy<AdConfig3> configProvider, Lazy<AdapterManager> loggerProvider, Lazy<RequestState> storeProvider) {
        this.schedulerProvider = schedulerProvider;
        this.configProvider = configProvider;
        this.loggerProvider = loggerProvider;
        this.storeProvider = storeProvider;
    }
}
