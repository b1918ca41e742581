package app.ads.internal;

/** Pairs the provided {@link Factory} with the main executor. */
public final class FactorySupplier implements AdProvider {
  public final ValueProvider<Factory> factory;

  /**
   * Every call builds a new AdResult and reads the factory provider again.
   */
  @Override
  public final Object get() {
    return new AdResult<>(this.factory.get(), AdExecutors.mainExecutor);
  }

  public FactorySupplier(ValueProvider<Factory> factory) {
    this.factory = factory;
  }
}
