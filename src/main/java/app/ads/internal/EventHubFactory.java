/*
 * Builds a new TaskLogger on each get, using the current listener set and task timer from its two
 * lazy providers.
 */
package app.ads.internal;

import java.util.Set;

public final class EventHubFactory implements AdProvider {

  public final Lazy<Set<TaskLabel>> listenersProvider;
  public final Lazy<TaskTimer> castPredicateProvider;

  public EventHubFactory(
      Lazy<Set<TaskLabel>> listeners,
      Lazy<TaskTimer> cast) {
    listenersProvider = listeners;
    castPredicateProvider = cast;
  }

  @Override
  public final Object get() {
    // The listeners provider must be a ProviderValue, or this cast throws.
    return new TaskLogger(((ProviderValue) this.listenersProvider).get(), castPredicateProvider.get());
  }
}
