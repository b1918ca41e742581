package app.ads.internal;

public final class ProviderAdapter implements AdProvider {
  public final Lazy<Source> provider;

  public ProviderAdapter(Lazy<Source> provider) {
    this.provider = provider;
  }

  @Override
  public final Object get() {
    return ((ServiceProvider) provider).get();
  }
}
