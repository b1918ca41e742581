/*
 * Provider that builds a fresh SignalContainer on every get from a client, a set of listeners and
 * a clock, each fetched from its own lazy provider.
 */
package app.ads.internal;

import app.util.Clock;

import java.util.Set;

public final class ContainerProvider implements AdProvider {
    public final Lazy<SignalClient> clientProvider;
    public final Lazy<Set<SignalListener>> listenersProvider;
    public final Lazy<Clock> settingsProvider;

    public ContainerProvider(Lazy<SignalClient> clientProvider, Lazy<Set<SignalListener>> listenersProvider, Lazy<Clock> settingsProvider) {
        this.clientProvider = clientProvider;
        this.listenersProvider = listenersProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public Object get() {
        // The listeners provider must really be a SetProvider, or this cast throws
        // ClassCastException.
        SignalContainer gtmConfig = new SignalContainer(clientProvider.get(), ((SetProvider) listenersProvider).get(), settingsProvider.get());
        return gtmConfig;
    }
}
