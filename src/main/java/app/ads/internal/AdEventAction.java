/*
 * Adapts a stored event holder into a listener call: accept casts its argument to AdEventReceiver
 * and hands it the holder's event payload.
 */
package app.ads.internal;

public final class AdEventAction implements Action2 {
    public final AdEventHolder holder;

    public AdEventAction(AdEventHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void accept(Object listener) {
        AdEventHolder holder = this.holder;
        ((AdEventReceiver) listener).onAdEvent(holder.event.payload);
    }
}
