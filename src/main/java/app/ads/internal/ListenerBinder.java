/*
 * Consumer that passes its stored record to each OverlayListener it receives; any other argument
 * type causes a ClassCastException.
 */
package app.ads.internal;

public final class ListenerBinder implements Consumer {
    public final ParcelableRecord binding;

    public ListenerBinder(ParcelableRecord parcelableRecord) {
        this.binding = parcelableRecord;
    }

    @Override
    public final void accept(Object obj) {
        ((OverlayListener) obj).notifyOverlay(this.binding);
    }
}
