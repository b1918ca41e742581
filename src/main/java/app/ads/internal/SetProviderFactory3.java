package app.ads.internal;

import java.util.Set;

/**
 * Factory for {@link ListenerBundle}.
 */
public final class SetProviderFactory3 implements Lazy {
  public final Lazy<Set<AdResult<AdMetadataHandler>>> listenersProvider;
  public final Lazy<AdUnitInfo> clockProvider;

  public SetProviderFactory3(
      Lazy<Set<AdResult<AdMetadataHandler>>> listenersProvider, Lazy<AdUnitInfo> clockProvider) {
    this.listenersProvider = listenersProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public final Object get() {
    // The set cast assumes a ListenerSetProvider, and any other Lazy throws
    // ClassCastException. Each call builds a new ListenerBundle.
    Set listeners = (Set) ((ListenerSetProvider) listenersProvider).get();
    AdUnitInfo clock = clockProvider.get();
    return new ListenerBundle(listeners, clock);
  }

}
