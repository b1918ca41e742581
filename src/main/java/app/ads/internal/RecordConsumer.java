package app.ads.internal;

/**
 * Hands a reward record to an overlay listener.
 */
public final class RecordConsumer implements Consumer<OverlayListener> {
    public final ParcelableRecord record;

    public RecordConsumer(ParcelableRecord record) {
        this.record = record;
    }

    @Override
    public final void accept(OverlayListener listener) {
        // The same record is handed to every listener this is applied to.
        listener.notifyOverlay(this.record);
    }
}
