/*
 * Passes the stored record to each listener it is given; each listener must be an OverlayListener.
 */
package app.ads.internal;

public final class ConsumerAdapter implements ResultConsumer2 {
   public final ParcelableRecord target;

    public ConsumerAdapter(ParcelableRecord target) {
        this.target = target;
    }

    @Override
    public final void accept(Object listener) {
        ((OverlayListener)listener).notifyOverlay(this.target);
    }

}
