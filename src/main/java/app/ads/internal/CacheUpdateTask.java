/*
 * Returns without change unless the dispatcher is not released, not yet prepared, has a seek map
 * and built tracks, and every sample queue already has an upstream format, so the task can be
 * posted again until all hold. On success it closes the load condition, builds one group per
 * queue, records which tracks are audio or video, marks the dispatcher prepared, and tells first
 * the listener and then the callback.
 */
package app.ads.internal;

import ads.util.AdsUtil;

/**
 * Finishes preparing a period once its tracks, their formats and its seek map are known: builds
 * the track groups, reports the duration and tells the period's owner it is prepared.
 */
public final class CacheUpdateTask implements Runnable {
    public final Dispatcher state;

    @Override()
    public final void run() {
        Dispatcher dispatcher = state;
        if (!dispatcher.released && !dispatcher.prepared && dispatcher.seekMap != null && dispatcher.tracksBuilt) {
            int size = dispatcher.sampleQueues.size();
            // Every request needs its input before the groups can be built.
            for (int i = 0; i < size; i++) {
                if (dispatcher.sampleQueues.valueAt(i).upstreamFormat == null) {
                    return;
                }
            }
            // The load condition is closed while holding its own monitor, before any track data is
            // built.
            ConditionVariable latch = dispatcher.loadCondition;
            synchronized (latch) {
                latch.close();
            }
            // Group i wraps only the format of sample queue i, so track indexes match queue
            // indexes.
            InputGroup[] trackGroups = new InputGroup[size];
            dispatcher.trackIsAudioVideoFlags = new boolean[size];
            dispatcher.trackEnabledStates = new boolean[size];
            dispatcher.durationUs = dispatcher.seekMap.getDurationUs();
            for (int i = 0; i < size; i++) {
                DecoderInput format = DecoderInput.of(dispatcher.sampleQueues.valueAt(i).upstreamFormat);
                trackGroups[i] = new InputGroup(new DecoderInput[]{format});
                String mimeType = format.mimeType;
                boolean audioOrVideo = AdsUtil.isVideo(mimeType) || AdsUtil.isAudio(mimeType);
                dispatcher.trackIsAudioVideoFlags[i] = audioOrVideo;
                // The flag is ORed in, so a single audio or video track makes it true for the
                // whole period.
                dispatcher.haveAudioVideoTracks = audioOrVideo | dispatcher.haveAudioVideoTracks;
            }
            dispatcher.trackGroups = new TrackGroupArray(trackGroups);
            // Set before the listener and callback run, so a later run of this task stops at the
            // first check.
            dispatcher.prepared = true;
            SourceListener scheduler = dispatcher.listener;
            Object none = Codec.DEFAULT;
            long startTime = dispatcher.durationUs;
            dispatcher.seekMap.isSeekable();
            // The timeline is built from the duration just read from the seek map.
            scheduler.onSourceInfoRefreshed(new FixedTimeline(startTime), null);
            dispatcher.callback.onSuccess(dispatcher);
        }
    }

    public CacheUpdateTask(Dispatcher state) {
        this.state = state;
    }
}
