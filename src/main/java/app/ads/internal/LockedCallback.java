/*
 * Records a loaded ad's analytics on the owner while holding the owner's lock.
 */
package app.ads.internal;

public final class LockedCallback implements AdLoadCallback {
    public final RequestHolder4 owner;

    @Override
    public final void onAdLoaded(Object obj) {
        // The pendingRequest write and registerListeners happen together under the owner's
        // monitor. obj must be a ServiceInitializer or the cast fails.
        synchronized (this.owner) {
            this.owner.pendingRequest = ((ServiceInitializer) obj).analytics;
            ((ServiceInitializer) obj).registerListeners();
        }
    }

    @Override
    public final void onAdFailedToLoad() {
        // Only takes the owner's lock; nothing is changed.
        synchronized (this.owner) {
        }
    }

    public LockedCallback(RequestHolder4 callbackOwner) {
        this.owner = callbackOwner;
    }
}
