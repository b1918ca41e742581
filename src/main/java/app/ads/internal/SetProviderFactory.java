/*
 * Provider that wraps the set of ChangeListener results from setProvider in a new
 * ChangeListenerSet on each get.
 */
package app.ads.internal;

import java.util.Set;

public final class SetProviderFactory implements AdProvider {
  public final Lazy<Set<AdResult<ChangeListener>>> setProvider;

  public SetProviderFactory(Lazy<Set<AdResult<ChangeListener>>> setProvider) {
    this.setProvider = setProvider;
  }

  @Override
  public final Object get() {
    // setProvider must also be a ProviderValue, or this cast throws ClassCastException.
    Set<AdResult<ChangeListener>> eventListeners = ((ProviderValue) setProvider).get();
    return new ChangeListenerSet(eventListeners);
  }
}
