/*
 * Builds a new NpaDecisionHandler on every get() call, pulling a clock, a settings store and a
 * loading state from their Lazy holders at that moment rather than when the provider is
 * constructed.
 */
package app.ads.internal;

import ads.api.internal.util.SettingsStore;
import app.util.Clock;

/** Provides instances of {@link NpaDecisionHandler}. */
public final class PayloadProvider implements AdProvider {
    public final Lazy<Clock> connectionProvider;
    public final Lazy<SettingsStore> configProvider;
    public final Lazy<LoadingState> settingsProvider;

    @Override
    public final Object get() {
        Clock clock = connectionProvider.get();
        SettingsStore payloadAdapter = configProvider.get();
        LoadingState sessionManager = settingsProvider.get();
        return new NpaDecisionHandler(clock, payloadAdapter, sessionManager);
    }

    public PayloadProvider(
            Lazy<Clock> connectionProvider,
            Lazy<SettingsStore> configProvider,
            Lazy<LoadingState> settingsProvider

    ) {
        this.connectionProvider = connectionProvider;
        this.configProvider = configProvider;
        this.settingsProvider = settingsProvider;
    }
}
