/*
 * Action that passes the stored ParcelableRecord to the OverlayListener it is applied to.
 */
package app.ads.internal;

public final class EventConsumer4 implements Action2 {
    public final ParcelableRecord events;

    public EventConsumer4(ParcelableRecord consumer) {
        this.events = consumer;
    }

    @Override
    public final void accept(Object singleton) {
        ((OverlayListener) singleton).notifyOverlay(this.events);
    }
}
