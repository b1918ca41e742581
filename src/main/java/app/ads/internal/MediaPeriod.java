package app.ads.internal;

import java.io.IOException;

/** The sample-reading state of a loading period: its sample queues by track, whether loading finished, a pending reset and the load error. */
public final class MediaPeriod {
    public final Dispatcher source;
    public SampleQueue[] sampleQueues = new SampleQueue[0];
    public boolean loadingFinished;
    public long pendingResetPositionUs = TimeUtil.TIME_UNSET;
    public IOException loadError;

    public MediaPeriod(Dispatcher source) {
        this.source = source;
    }

    /** Takes the current state of the period being loaded. */
    public void sync() {
        // Locked on the source, so the count and the queues come from the same state of its map.
        synchronized (source) {
            int count = source.sampleQueues.size();
            // The array is reused while the count stays the same and replaced when it changes.
            if (sampleQueues.length != count) {
                sampleQueues = new SampleQueue[count];
            }
            for (int i = 0; i < count; i++) {
                sampleQueues[i] = source.sampleQueues.valueAt(i);
            }
        }
        loadingFinished = source.loadingFinished;
        pendingResetPositionUs = source.pendingResetPositionUs;
        loadError = source.loader.fatalError;
    }

    public boolean isPendingReset() {
        return pendingResetPositionUs != TimeUtil.TIME_UNSET;
    }

    /** Called before a track is read. */
    public void prepareTrack(int track) {
        // Every read starts from a fresh copy of the source's state.
        sync();
    }

    /** Called when a read of the track found nothing: asks the period to go on loading. */
    public void releaseTrack(int track) {
        // Posted to the source's handler, so loading resumes on the source's thread, not the
        // reader's.
        if (!loadingFinished && !source.loader.isLoading() && !source.released) {
            source.handler.post(source.continueLoadingRunnable);
        }
    }

    public void checkForError() throws SampleStreamException {
        // Reports the loader's fatal error as of the last sync.
        if (loadError != null) {
            throw new SampleStreamException(loadError);
        }
    }
}
