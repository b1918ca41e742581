package app.ads.internal;

public final class ProducerFactory implements DataSourceFactory
{
  public final SimpleExoPlayerAdapter config;
  public final DataSourceFactory delegateProvider;

  public ProducerFactory(
      SimpleExoPlayerAdapter config,
      DataSourceFactory delegate)
  {
    this.config = config;
    this.delegateProvider = delegate;
  }


  @Override
  public final StreamDataSource create()
  {
    // Creates a new data source on every create(), with a callback wrapping the same config.
    return new GcacheDataSource(
        config.context,
        delegateProvider.create(),
        config.userAgent,
        config.bufferDurationMs,
        config,
        new ForwardingCallback(config));
  }


}
