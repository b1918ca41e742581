/*
 * Consumer that replays one data event. It casts its argument to FileEventListener and calls
 * onData with the stored clock, payload and time.
 */
package app.ads.internal;

public final class TrackGroupTask implements Consumer {
    public final Clock2 trackGroup;
    public final Object payload;
    public final long timeUs;

    public TrackGroupTask(Clock2 clock, Object obj, long j) {
        this.trackGroup = clock;
        this.payload = obj;
        this.timeUs = j;
    }

    @Override
    public final void accept(Object obj) {
        ((FileEventListener) obj).onData(this.trackGroup, this.payload, this.timeUs);
    }
}
