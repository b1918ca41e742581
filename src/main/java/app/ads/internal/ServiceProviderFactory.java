package app.ads.internal;

import ads.dialog.PlayerControls;

public final class ServiceProviderFactory implements AdProvider<PlayerControls> {
    public final Lazy<EngineHost> engineHostProvider;

    @Override
    public final PlayerControls get() {
        return engineHostProvider.get().getPlayerControls();
    }

    /**
     * The module is unused; only the engine host provider is kept.
     */
    public ServiceProviderFactory(ServiceModule module, Lazy<EngineHost> engineHostProvider) {
        this.engineHostProvider = engineHostProvider;
    }
}
