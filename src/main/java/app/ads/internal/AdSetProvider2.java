/*
 * Supplies a new AdEventEmitter over a lazily obtained set of ad results on each get call; the
 * stored Lazy must be a ProviderValue at run time or the cast fails.
 */
package app.ads.internal;

import java.util.Set;

public final class AdSetProvider2 implements AdProvider {
    public final Lazy<Set<AdResult<AdEventListener>>> adResultLazy;

    public AdSetProvider2(Lazy<Set<AdResult<AdEventListener>>> source) {
        this.adResultLazy = source;
    }

    @Override
    public final Object get() {
        Set<AdResult<AdEventListener>> set = ((ProviderValue) this.adResultLazy).get();
        return new AdEventEmitter(set);
    }
}
