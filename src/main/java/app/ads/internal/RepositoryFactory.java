/*
 * Holds five providers and turns them into a new AdRepository on every get(), with nothing cached
 * between calls, so two calls give two repositories even when the providers return the same
 * objects.
 */
package app.ads.internal;

import android.content.Context;

/** Builds a new AdRepository on each get(), pulling every input from its provider at that moment. */
public final class RepositoryFactory implements AdProvider<AdRepository> {
    public final Lazy<String> keyProvider;
    public final Lazy<RewardedAdService> serviceProvider;
    public final Lazy<Context> contextProvider;
    public final Lazy<AdListenerHub> listenerHubProvider;
    public final Lazy<StringPair> pairProvider;

    public RepositoryFactory(Lazy<String> keyProvider, Lazy<RewardedAdService> serviceProvider, Lazy<Context> contextProvider,
            Lazy<AdListenerHub> listenerHubProvider, Lazy<StringPair> pairProvider) {
        this.keyProvider = keyProvider;
        this.serviceProvider = serviceProvider;
        this.contextProvider = contextProvider;
        this.listenerHubProvider = listenerHubProvider;
        this.pairProvider = pairProvider;
    }

    @Override
    public final AdRepository get() {
        // The providers are read in argument order (key, service, context, listener hub, pair); if
        // one throws, the later ones are not read and no repository is made.
        return new AdRepository(keyProvider.get(), serviceProvider.get(), contextProvider.get(), listenerHubProvider.get(), pairProvider.get());
    }
}
