package app.ads.internal;

import java.util.Set;

/**
 * Provider of a plain registry of an ad's listeners (signal listeners, service binders ...), built from the
 * current listener set on each get.
 */
public final class ServiceSetFactory<L> implements Lazy<ListenerRegistry<L>> {
    public final Lazy<Set<AdResult<L>>> listeners;

    public ServiceSetFactory(Lazy<Set<AdResult<L>>> listeners) {
        this.listeners = listeners;
    }

    @Override
    public ListenerRegistry<L> get() {
        // Each get builds a new registry from the set the provider gives at that moment; no
        // registry is cached.
        return new ListenerRegistry<>(listeners.get());
    }
}
