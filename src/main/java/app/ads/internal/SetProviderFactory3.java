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
    // Both casts assume these concrete provider types, and any other Lazy throws
    // ClassCastException. Each call builds a new ListenerBundle.
    Set listeners = ((ListenerSetProvider) listenersProvider).get();
    AdUnitInfo clock = ((ClockSourceFactory) clockProvider).provideClockSource();
    return new ListenerBundle(listeners, clock);
  }

}
