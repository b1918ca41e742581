/*
 * Provider that, on each get, pairs the lazily obtained AdEventForwarder with the shared main
 * executor in a new AdResult.
 */
package app.ads.internal;

public final class ModuleFactory implements Provider2 {
  public final Lazy<AdEventForwarder> dataProvider;

  public ModuleFactory(ModuleContext moduleRepository, Lazy<AdEventForwarder> lazy) {
    this.dataProvider = lazy;
  }

  @Override
  public final Object get() {
    AdEventForwarder data = this.dataProvider.get();
    return new AdResult<Object>(data, ExecutorHolder2.mainExecutor);
  }
}
