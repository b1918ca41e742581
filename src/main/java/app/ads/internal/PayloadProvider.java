package app.ads.internal;

import ads.dialog.PlayerControls;
import app.util.Clock;

/** Provides instances of {@link NpaDecisionHandler}. */
public final class PayloadProvider implements AdProvider {
    public final Provider4<Clock> connectionProvider;
    public final Provider4<PlayerControls> configProvider;
    public final Provider4<ConfigSource> settingsProvider;

    @Override
    public final Object get() {
        Clock clock = connectionProvider.get();
        PlayerControls payloadAdapter = configProvider.get();
        ConfigSource sessionManager = settingsProvider.get();
        return new NpaDecisionHandler(clock, payloadAdapter, sessionManager);
    }

    public PayloadProvider(
            Provider4<Clock> connectionProvider,
            Provider4<PlayerControls> configProvider,
            Provider4<ConfigSource> settingsProvider

    ) {
        this.connectionProvider = connectionProvider;
        this.configProvider = configProvider;
        this.settingsProvider = settingsProvider;
    }
}
