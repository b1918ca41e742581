/*
 * Each get() builds a new AdEventForwarder from the current values of the lazy clock and event
 * session providers.
 */
package app.ads.internal;

import app.util.Clock;

public final class ProviderFactory5 implements AdProvider {
    public final Lazy<Clock> imageProvider;
    public final Lazy<AdEventSession> settingsProvider;

    @Override
    public final Object get() {
        return new AdEventForwarder(this.imageProvider.get(), this.settingsProvider.get());
    }

    public ProviderFactory5(Lazy<Clock> imageProvider, Lazy<AdEventSession> settingsProvider) {
        this.imageProvider = imageProvider;
        this.settingsProvider = settingsProvider;
    }
}
