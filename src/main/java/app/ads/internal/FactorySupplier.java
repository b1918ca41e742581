package app.ads.internal;

/** Pairs the provided {@link Factory} with the main executor. */
public final class FactorySupplier implements AdProvider {
  public final Lazy<Object> factory;

  /**
   * Every call builds a new AdResult and reads the factory provider again.
   */
  @Override
  public final Object get() {
    return new AdResult<>(this.factory.get(), ExecutorHolder2.mainExecutor);
  }

  public FactorySupplier(Lazy<Object> factory) {
    this.factory = factory;
  }
}
