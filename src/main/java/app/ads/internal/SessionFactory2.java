package app.ads.internal;

/**
 * Builds a new RequestSession on every get() call rather than caching one.
 */
public final class SessionFactory2 implements AdProvider
{

  public final Lazy<LegacyAdRequest> sessionProvider;
  public final Lazy<ConfigValue> configProvider;
  public SessionFactory2(
      Lazy<LegacyAdRequest> sessionProvider,
      Lazy<ConfigValue> configProvider) {

    this.sessionProvider = sessionProvider;
    this.configProvider = configProvider;
  }


  @Override
  public final Object get()
  {
    // The cast requires configProvider to be a ConfigValueFactory at runtime, otherwise
    // ClassCastException.
    return new RequestSession (sessionProvider.get(),
        ((ConfigValueFactory) configProvider).get());
  }

}
