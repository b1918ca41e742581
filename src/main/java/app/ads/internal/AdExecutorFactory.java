/*
 * Builds a new AdResult on each call to get. It pairs the current SessionStore from one lazy
 * source with the Executor from the other.
 */
package app.ads.internal;

import java.util.concurrent.Executor;

public final class AdExecutorFactory implements AdProvider {
    public final Lazy<SessionStore> sessionStore;
    public final Lazy<Executor> executor;

    public AdExecutorFactory(Lazy<SessionStore> sessionStore, Lazy<Executor> executor) {
        this.sessionStore = sessionStore;
        this.executor = executor;
    }

    @Override
    public final Object get() {
        // Both lazies are resolved on every call, so each result gets whatever those sources
        // return at that moment.
        return new AdResult<>(this.sessionStore.get(), this.executor.get());
    }
}
