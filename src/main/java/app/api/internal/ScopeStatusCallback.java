package app.api.internal;

import ads.util.NamedVersion;

/**
 * {@link StatusCallback}, który dodatkowo podaje elementy wymagane przez dane połączenie.
 */
public abstract class ScopeStatusCallback extends StatusCallback {
	/**
	 * Returns the elements this callback needs for the given connection.
	 */
	public abstract NamedVersion[] getScopes(ApiClient.Connection<?> connection);
}
