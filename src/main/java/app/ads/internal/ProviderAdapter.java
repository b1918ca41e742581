/*
 * Returns the lazy's get result after casting it to ServiceProvider, throwing ClassCastException
 * otherwise.
 */
package app.ads.internal;

public final class ProviderAdapter implements AdProvider {
  public final Lazy<AdResult> provider;

  public ProviderAdapter(Lazy<AdResult> provider) {
    this.provider = provider;
  }

  @Override
  public final Object get() {
    return ((ServiceProvider) provider).get();
  }
}
