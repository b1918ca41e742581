/*
 * Supplies, on each get, an AdResult pairing the session from the lazy provider with the main
 * executor.
 */
package app.ads.internal;

public final class ProviderWrapper implements AdProvider {
  public final Lazy<AdSession> provider;
  @Override
  public final Object get() {
    AdSession adSession = this.provider.get();
    return new AdResult<>(adSession, ExecutorHolder2.mainExecutor);
  }

  public ProviderWrapper(Object config, Lazy<AdSession> lazy) {
    this.provider = lazy;
  }
}
