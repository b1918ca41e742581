/*
 * Delivers a progress event with a clock, an index and a timestamp to a FileEventListener.
 */
package app.ads.internal;

public final class TimedConsumer implements Consumer {
    public final Clock2 target;
    public final int index;
    public final long timestamp;

    public TimedConsumer(Clock2 target, int index, long timestamp) {
        this.target = target;
        this.index = index;
        this.timestamp = timestamp;
    }

    @Override
    public final void accept(Object obj) {
        // The argument must be a FileEventListener. Any other type fails with ClassCastException.
        FileEventListener videoChronometer = (FileEventListener) obj;
        Clock2 target = this.target;
        int index = this.index;
        long j = this.timestamp;
        videoChronometer.onProgress(target, index, j);
    }
}
