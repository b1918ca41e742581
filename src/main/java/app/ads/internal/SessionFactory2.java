package app.ads.internal;

/**
 * Builds a new AdSession on every get() call rather than caching one.
 */
public final class SessionFactory2 implements AdProvider
{

  public final Provider4<LegacyAdRequest> sessionProvider;
  public final Provider4<ConfigValue> configProvider;
  public SessionFactory2(
      Provider4<LegacyAdRequest> sessionProvider,
      Provider4<ConfigValue> configProvider) {

    this.sessionProvider = sessionProvider;
    this.configProvider = configProvider;
  }


  @Override
  public final Object get()
  {
    // The cast requires configProvider to be a ConfigValueFactory at runtime, otherwise
    // ClassCastException.
    return new AdSession (sessionProvider.get(),
        ((ConfigValueFactory) configProvider).get());
  }

}
