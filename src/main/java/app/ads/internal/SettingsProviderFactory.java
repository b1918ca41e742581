/*
 * Builds a new web client on each get call and picks its type from a feature flag.
 */
package app.ads.internal;

/** Provides a web client chosen by the scheme filter feature flag. */
public final class SettingsProviderFactory implements AdProvider {
public final Lazy<ClientOptions> metadataProvider;

public final Lazy<String> stringProvider;

public SettingsProviderFactory(
		Lazy<ClientOptions> v0,
		Lazy<String> v1) {
		metadataProvider = v0;
		stringProvider = v1;
	}

	@Override
	public final Object get() {
		// Each call creates fresh ClientOptions.
		ClientOptions homeValueHolder = new ClientOptions();
		String str = (String) stringProvider.get();
		// When SCHEME_FILTER is on, the client receives the options and the string; otherwise
		// FallbackClient receives only the string.
		return AdFlags.SCHEME_FILTER.get().booleanValue() ? new SchemeFilteredWebClient(homeValueHolder, str) : new FallbackClient(str);
	}

}
