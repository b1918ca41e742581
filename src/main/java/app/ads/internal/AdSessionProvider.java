package app.ads.internal;

/**
 * Supplies a new AdUnitSession on each get call, built from a listener set and ad unit info.
 */
public final class AdSessionProvider implements AdProvider {
  public final Lazy<ListenerSet2> listenerSetProvider;
  public final Lazy<AdUnitInfo> clockProvider;

  public AdSessionProvider(Lazy<ListenerSet2> listenerSetProvider,
      Lazy<AdUnitInfo> clockProvider) {
    this.listenerSetProvider = listenerSetProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public final Object get() {
    return new AdUnitSession(
        listenerSetProvider.get(), clockProvider.get());
  }

}
