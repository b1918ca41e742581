package app.ads.internal;

/** Provides a web client chosen by the scheme filter feature flag. */
public final class SettingsProviderFactory implements AdProvider {
public final Provider4<ClientOptions> metadataProvider;

public final Provider4<String> stringProvider;

public SettingsProviderFactory(
		Provider4<ClientOptions> v0,
		Provider4<String> v1) {
		metadataProvider = v0;
		stringProvider = v1;
	}

	@Override
	public final Object get() {
		// A fresh ClientOptions is made on each call, and metadataProvider is never read here.
		ClientOptions homeValueHolder = new ClientOptions();
		String str = (String) stringProvider.get();
		// The flag is read on every get(), so one factory can return different client types over
		// time.
		return FeatureFlags.SCHEME_FILTER.get().booleanValue() ? new SchemeFilteredWebClient(homeValueHolder, str) : new FallbackClient(str);
	}

}
