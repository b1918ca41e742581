package app.ads.internal;

/**
 * Finishes preparing a period once its tracks, their formats and its seek map are known: builds
 * the track groups, reports the duration and tells the period's owner it is prepared.
 */
public final class PrepareRunnable implements Runnable {
    public final Dispatcher period;

    public PrepareRunnable(Dispatcher period) {
        this.period = period;
    }

    @Override
    public void run() {
        Dispatcher period = this.period;
        if (period.released || period.prepared || period.seekMap == null || !period.tracksBuilt) {
            return;
        }
        int count = period.sampleQueues.size();
        for (int i = 0; i < count; i++) {
            if (period.sampleQueues.valueAt(i).upstreamFormat == null) {
                return;
            }
        }
        period.loadCondition.close();
        InputGroup[] groups = new InputGroup[count];
        period.trackIsAudioVideoFlags = new boolean[count];
        period.trackEnabledStates = new boolean[count];
        period.durationUs = period.seekMap.getDurationUs();
        for (int i = 0; i < count; i++) {
            DecoderInput format = DecoderInput.of(period.sampleQueues.valueAt(i).upstreamFormat);
            groups[i] = new InputGroup(format);
            boolean audioVideo = format.isAudio() || format.isVideo();
            period.trackIsAudioVideoFlags[i] = audioVideo;
            period.haveAudioVideoTracks |= audioVideo;
        }
        period.trackGroups = new TrackGroupArray(groups);
        period.prepared = true;
        period.listener.onSourceInfoRefreshed(new FixedTimeline(period.durationUs, period.seekMap.isSeekable()), null);
        period.callback.onSuccess(period);
    }
}
