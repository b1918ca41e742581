package app.ads.internal;

public final class ModuleFactory implements Lazy {
  public final Lazy<AdEventForwarder> dataProvider;

  public ModuleFactory(Object moduleRepository, Lazy<AdEventForwarder> lazy) {
    this.dataProvider = lazy;
  }

  @Override
  public final Object get() {
    AdEventForwarder data = this.dataProvider.get();
    return new AdResult<Object>(data, ExecutorHolder2.mainExecutor);
  }
}
