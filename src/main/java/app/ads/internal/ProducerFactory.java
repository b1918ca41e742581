package app.ads.internal;

public final class ProducerFactory implements LoadControl
{
  public final SimpleExoPlayerAdapter config;
  public final LoadControl delegateProvider;

  public ProducerFactory(
      SimpleExoPlayerAdapter config,
      LoadControl delegate)
  {
    this.config = config;
    this.delegateProvider = delegate;
  }


  @Override
  public final Allocator get()
  {
    // Creates a new data source on every get(), with a callback wrapping the same config.
    return new GcacheDataSource(
        config.context,
        delegateProvider.get(),
        config.userAgent,
        config.bufferDurationMs,
        config,
        new ForwardingCallback(config));
  }


}
