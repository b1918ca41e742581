package app.ads.internal;

import java.util.Set;

public final class EventHubFactory implements AdProvider {

  public final Provider4<Set<EventHubListener>> listenersProvider;
  public final Provider4<ParamSource> castPredicateProvider;

  public EventHubFactory(
      Provider4<Set<EventHubListener>> listeners,
      Provider4<ParamSource> cast) {
    listenersProvider = listeners;
    castPredicateProvider = cast;
  }

  @Override
  public final Object get() {
    // Assumes the listener provider is a ProviderValue; otherwise the cast throws.
    return new EventHub(((ProviderValue) this.listenersProvider).get(), castPredicateProvider.get());
  }
}
