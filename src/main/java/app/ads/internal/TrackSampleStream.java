/*
 * Serves one track's samples through a SampleStream built over a MediaPeriod made from the given
 * Dispatcher. Every call syncs that state first, so the stream works on the current sample queues.
 */
package app.ads.internal;

import java.io.IOException;

/** Reads the samples of one track of a loading period. */
public final class TrackSampleStream implements SampleStreamSource {
    public final Dispatcher period;
    public final int track;
    private final MediaPeriod state;
    private final SampleStream stream;

    public TrackSampleStream(Dispatcher period, int track) {
        this.period = period;
        this.track = track;
        this.state = new MediaPeriod(period);
        this.stream = new SampleStream(state, track);
    }

    @Override
    public boolean isReady() {
        state.sync();
        return stream.isReady();
    }

    @Override
    public void maybeThrowError() throws IOException {
        state.sync();
        stream.maybeThrowError();
    }

    @Override
    public int readData(FormatHolder formatHolder, DecoderInputBuffer buffer, int readFlags) {
        state.sync();
        int result = stream.readData(formatHolder, buffer, readFlags);
        // After a read returns -4 with bit 1 of readFlags clear, the track's queue discards what
        // was read. The length check skips this when, for example, track 2 meets only two queues.
        if (result == -4 && (readFlags & 1) == 0 && track < state.sampleQueues.length) {
            state.sampleQueues[track].discardRead();
        }
        return result;
    }

    @Override
    public int skipData(long positionUs) {
        state.sync();
        return stream.skipData(positionUs);
    }
}
