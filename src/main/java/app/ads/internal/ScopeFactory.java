package app.ads.internal;

/**
 * Each get() wraps whichever tracker the provider returns at that moment.
 */
public final class ScopeFactory implements AdProvider {
    public final Provider4<AdTracker> storeProvider;

    @Override
    public final Object get() {
        return new TrackerScope((AdTracker) this.storeProvider.get());
    }

    public ScopeFactory(Provider4<AdTracker> provider) {
        this.storeProvider = provider;
    }
}
