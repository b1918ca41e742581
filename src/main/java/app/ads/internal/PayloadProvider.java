package app.ads.internal;

import ads.dialog.PlayerControls;
import app.util.Clock;

/** Provides instances of {@link NpaDecisionHandler}. */
public final class PayloadProvider implements AdProvider {
    public final Lazy<Clock> connectionProvider;
    public final Lazy<PlayerControls> configProvider;
    public final Lazy<ConfigSource> settingsProvider;

    @Override
    public final Object get() {
        Clock clock = connectionProvider.get();
        PlayerControls payloadAdapter = configProvider.get();
        ConfigSource sessionManager = settingsProvider.get();
        return new NpaDecisionHandler(clock, payloadAdapter, sessionManager);
    }

    public PayloadProvider(
            Lazy<Clock> connectionProvider,
            Lazy<PlayerControls> configProvider,
            Lazy<ConfigSource> settingsProvider

    ) {
        this.connectionProvider = connectionProvider;
        this.configProvider = configProvider;
        this.settingsProvider = settingsProvider;
    }
}
