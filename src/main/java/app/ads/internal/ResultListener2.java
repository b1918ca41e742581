/*
 * Keeps the owner's current ad view provider in step with load results. A new ad shuts down the
 * previous provider, takes its place and registers its listeners. A failure clears the current
 * provider.
 */
package app.ads.internal;

public final class ResultListener2 implements AdLoadCallback {
    public final ProviderHolder owner;

    public ResultListener2(ProviderHolder owner) {
        this.owner = owner;
    }

    @Override
    public final void onAdLoaded(Object result) {
        AdViewProvider adViewProvider = (AdViewProvider) result;
        // Locking the owner makes the shutdown, the swap and the listener registration a single
        // step for any other code that locks the same owner.
        synchronized (this.owner) {
            if (this.owner.current != null) {
                this.owner.current.shutdown();
            }
            this.owner.current = adViewProvider;
            adViewProvider.registerListeners();
        }
    }

    @Override
    public final void onAdFailedToLoad() {
        synchronized (this.owner) {
            this.owner.current = null;
        }
    }
}
