package app.ads.internal;

public final class ProviderWithDefaultKey implements AdProvider {
  public final Provider4<AdEventHandler> lcProvider;

  public ProviderWithDefaultKey(
      JsonConfigPair key,
      Provider4<AdEventHandler> lcProvider) {
    this.lcProvider = lcProvider;
  }

  @Override
  public final Object get() {
    AdEventHandler handler = lcProvider.get();
    return new ListenerPair<>(handler, ExecutorHolder2.mainExecutor);
  }
}
