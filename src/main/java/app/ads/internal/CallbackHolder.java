/*
 * Records the outcome of an ad load on the shared slot holder: a loaded ad becomes the current ad
 * and is activated, a failure clears it.
 */
package app.ads.internal;

public final class CallbackHolder implements AdLoadCallback {
    public final AdSlotHolder holder;

    public CallbackHolder(AdSlotHolder slotHolder) {
        this.holder = slotHolder;
    }

    @Override
    public final void onAdLoaded(Object obj) {
        AdListener2 listener2 = (AdListener2) obj;
        AdSlotHolder slotHolder = this.holder;
        // Locking the slot holder keeps the assignment and activation together against other code
        // synchronized on the same holder.
        synchronized (slotHolder) {
            slotHolder.currentAd = listener2;
            listener2.activate();
        }
    }

    @Override
    public final void onAdFailedToLoad() {
        AdSlotHolder slotHolder = this.holder;
        synchronized (slotHolder) {
            slotHolder.currentAd = null;
        }
    }
}
