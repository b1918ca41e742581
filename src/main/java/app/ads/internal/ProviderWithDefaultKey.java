/*
 * Provider that pairs the lazily obtained handler with the shared main executor in a new AdResult;
 * the key argument is not stored.
 */
package app.ads.internal;

public final class ProviderWithDefaultKey implements AdProvider {
  public final Lazy<Object> lcProvider;

  public ProviderWithDefaultKey(
      JsonConfigPair key,
      Lazy<Object> lcProvider) {
    this.lcProvider = lcProvider;
  }

  @Override
  public final Object get() {
    Object handler = lcProvider.get();
    return new AdResult<>(handler, ExecutorHolder2.mainExecutor);
  }
}
