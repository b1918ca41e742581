package app.ads.internal;

import java.util.Set;

public final class SetSupplier implements Provider2 {
    public final LazyValue<Set<AdResult<AdEventListener>>> source;

    public SetSupplier(LazyValue<Set<AdResult<AdEventListener>>> source) {
        this.source = source;
    }

    @Override
    public final Object get() {
        return new AdEventDispatcher((Set) ((ProviderValue) this.source).get());
    }
}
