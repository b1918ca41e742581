package app.ads.internal;

/**
 * Builds a pair from a new first component and the second component from the lazy provider.
 */
public final class PairProvider implements Lazy {
  public final Lazy<SecondComponent> secondProvider;

  @Override
  public final Object get() {
    // A fresh first component is built on every call; the first provider is never used.
    FirstComponent instance = new FirstComponent();
    SecondComponent second =
        ((SecondComponentProvider) secondProvider).get();
    return new ComponentPair(instance, second);
  }

  public PairProvider(Lazy<FirstComponent> firstProvider, Lazy<SecondComponent> secondProvider) {
    // The first provider argument is accepted but never stored.
    this.secondProvider = secondProvider;
  }
}
