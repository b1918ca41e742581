/*
 * Supplies the settings store by resolving the engine host from its provider on each get() and
 * asking it for its settings.
 */
package app.ads.internal;

import ads.api.internal.util.SettingsStore;

public final class ServiceProviderFactory implements AdProvider {
    public final Lazy<EngineHost> engineHostProvider;

    @Override
    public final SettingsStore get() {
        return engineHostProvider.get().getSettings();
    }

    public ServiceProviderFactory(Object module, Lazy<EngineHost> engineHostProvider) {
        this.engineHostProvider = engineHostProvider;
    }
}
