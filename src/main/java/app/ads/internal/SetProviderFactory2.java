/*
 * Provider that wraps the set of ToggleListener results from setProvider in a new
 * ToggleListenerSet on each get.
 */
package app.ads.internal;

import java.util.Set;

public final class SetProviderFactory2 implements AdProvider {
    public final Lazy<Set<AdResult<ToggleListener>>> setProvider;

    public SetProviderFactory2(Lazy<Set<AdResult<ToggleListener>>> setProvider) {
        this.setProvider = setProvider;
    }

    @Override
    public final Object get() {
        // setProvider must also be a ProviderValue, or this cast throws ClassCastException.
        Set<AdResult<ToggleListener>> eventListeners = ((ProviderValue) setProvider).get();
        return new ToggleListenerSet(eventListeners);
    }
}
