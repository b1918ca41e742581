/*
 * Lazy that builds a new AdEventEmitter on each get from the set supplied by its source, which it
 * casts to ProviderValue.
 */
package app.ads.internal;

import java.util.Set;

public final class SetSupplier implements Lazy {
    public final Lazy<Set<AdResult<AdEventListener>>> source;

    public SetSupplier(Lazy<Set<AdResult<AdEventListener>>> source) {
        this.source = source;
    }

    @Override
    public final Object get() {
        return new AdEventEmitter((Set) ((ProviderValue) this.source).get());
    }
}
