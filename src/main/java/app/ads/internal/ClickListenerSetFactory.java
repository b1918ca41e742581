/*
 * Each get builds a new ClickListenerSet from the lazily supplied set of click listeners.
 */
package app.ads.internal;

import java.util.Set;

public final class ClickListenerSetFactory implements AdProvider<ClickListenerSet> {
   public final Lazy<Set<AdResult<AdClickListener2>>> clickListeners;

    public ClickListenerSetFactory(Lazy<Set<AdResult<AdClickListener2>>> clickListeners) {
        this.clickListeners = clickListeners;
    }

    @Override
    public final ClickListenerSet get() {
        // The Lazy must actually be a ProviderValue; any other implementation makes this cast
        // throw ClassCastException.
        Set listeners = ((ProviderValue) this.clickListeners).get();
        return new ClickListenerSet(listeners);
    }
}
