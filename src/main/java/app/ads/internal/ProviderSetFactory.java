package app.ads.internal;

import java.util.Set;

public final class ProviderSetFactory implements AdProvider {
    public final Provider4<Set<AdResult<LifecycleListener>>> providers;

    public ProviderSetFactory(Provider4<Set<AdResult<LifecycleListener>>> provider) {
        this.providers = provider;
    }

    @Override
    public final Object get() {
        return new LifecycleHook((Set) ((ProviderValue) this.providers).get());
    }
}
