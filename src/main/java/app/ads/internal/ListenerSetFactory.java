package app.ads.internal;

import java.util.Set;

public final class ListenerSetFactory implements AdProvider {
  public final Provider4<Set<AdResult<ListenerKey>>> provider;

  public ListenerSetFactory(Provider4<Set<AdResult<ListenerKey>>> provider) {
    this.provider = provider;
  }

  @Override
  public final Object get() {
    return new ListenerSet(((ProviderValue) provider).get());
  }
}
