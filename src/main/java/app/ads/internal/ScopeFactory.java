/*
 * Provider that wraps the current AdTracker from its lazy provider in a new TrackerScope on every
 * get.
 */
package app.ads.internal;

public final class ScopeFactory implements AdProvider {
    public final Lazy<AdTracker> storeProvider;

    @Override
    public final Object get() {
        return new TrackerScope((AdTracker) this.storeProvider.get());
    }

    public ScopeFactory(Lazy<AdTracker> provider) {
        this.storeProvider = provider;
    }
}
