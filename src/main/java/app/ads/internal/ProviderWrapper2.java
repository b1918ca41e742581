/*
 * On each get, resolves the settings store from the lazy holder and returns a new
 * ContentUrlOptOutListener around it.
 */
package app.ads.internal;

import ads.api.internal.util.SettingsStore;

public final class ProviderWrapper2 implements AdProvider {
    public final Lazy<SettingsStore> provider;

    public ProviderWrapper2(Lazy<SettingsStore> provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        // The holder must really be a ServiceProviderFactory; any other Lazy makes this cast
        // throw.
        SettingsStore controller = ((ServiceProviderFactory) this.provider).get();
        return new ContentUrlOptOutListener(controller);
    }
}
