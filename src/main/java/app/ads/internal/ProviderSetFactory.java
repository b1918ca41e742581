/*
 * Each call to get builds a new listener set from the lazily supplied providers. The lazy must be
 * a ProviderValue, because it is cast to one.
 */
package app.ads.internal;

import java.util.Set;

public final class ProviderSetFactory implements AdProvider {
    public final Lazy<Set<AdResult<LifecycleListener>>> providers;

    public ProviderSetFactory(Lazy<Set<AdResult<LifecycleListener>>> provider) {
        this.providers = provider;
    }

    @Override
    public final Object get() {
        return new LifecycleListenerSet((Set) ((ProviderValue) this.providers).get());
    }
}
