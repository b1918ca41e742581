/*
 * Supplies, on each get call, a new SessionConfig wrapping the AdFactory taken from the lazy
 * delegate.
 */
package app.ads.internal;

public final class AdFactoryProvider implements Provider2 {
	public final Lazy<AdFactory> delegate;

	public AdFactoryProvider(Lazy<AdFactory> delegate) {
		this.delegate = delegate;
	}

	@Override
	public SessionConfig get() {
		AdFactory sdkCoreFactory = delegate.get();
		return new SessionConfig(sdkCoreFactory);
	}
}
