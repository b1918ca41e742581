package app.ads.internal;

/**
 * Builds a pair from a new first component and the second component from the lazy provider.
 */
public final class PairProvider implements Lazy {
  public final Lazy<ParamValidator> secondProvider;

  @Override
  public final Object get() {
    // A fresh first component is built on every call; the first provider is never used.
    ParamEncoder instance = new ParamEncoder();
    ParamValidator second =
        secondProvider.get();
    return new TrackerConfig(instance, second);
  }

  public PairProvider(Lazy<ParamEncoder> firstProvider, Lazy<ParamValidator> secondProvider) {
    // The first provider argument is accepted but never stored.
    this.secondProvider = secondProvider;
  }
}
