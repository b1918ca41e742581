/*
 * Builds a new ListenerSet on each get call from the set its provider supplies, after casting that
 * provider to ProviderValue.
 */
package app.ads.internal;

import java.util.Set;

public final class ListenerSetFactory implements AdProvider {
  public final Lazy<Set<AdResult<ListenerKey>>> provider;

  public ListenerSetFactory(Lazy<Set<AdResult<ListenerKey>>> provider) {
    this.provider = provider;
  }

  @Override
  public final Object get() {
    return new ListenerSet(((ProviderValue) provider).get());
  }
}
