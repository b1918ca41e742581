package app.ads.internal;

import ads.util.AdsUtil;

public final class CacheUpdateTask implements Runnable {
    public final Dispatcher state;

    @Override()
    public final void run() {
        Dispatcher dispatcher = state;
        // Runs once: skipped when cancelled, already started, without a source, or not yet ready.
        if (!dispatcher.cancelled && !dispatcher.started && dispatcher.source != null && dispatcher.ready) {
            int size = dispatcher.requests.size();
            // Every request needs its input before the groups can be built.
            for (int i = 0; i < size; i++) {
                // Any request still missing its input aborts this attempt without changing state,
                // so a later run can retry.
                if (dispatcher.requests.valueAt(i).getInput() == null) {
                    return;
                }
            }
            OneShotLatch2 latch = dispatcher.latch;
            synchronized (latch) {
                latch.claimed = false;
            }
            InputGroup[] trackGroups = new InputGroup[size];
            dispatcher.trackFlags = new boolean[size];
            dispatcher.trackVisited = new boolean[size];
            dispatcher.startTime = dispatcher.source.getTimestamp();
            // Each request becomes its own one-input group; anyAudioOrVideo ends true if any input
            // is audio or video.
            for (int i = 0; i < size; i++) {
                DecoderInput format = dispatcher.requests.valueAt(i).getInput();
                trackGroups[i] = new InputGroup(new DecoderInput[]{format});
                String mimeType = format.mimeType;
                boolean audioOrVideo = AdsUtil.isVideoMimeType(mimeType) || AdsUtil.isAudioMimeType(mimeType);
                dispatcher.trackFlags[i] = audioOrVideo;
                dispatcher.anyAudioOrVideo = audioOrVideo | dispatcher.anyAudioOrVideo;
            }
            dispatcher.result = new InputGroupArray(trackGroups);
            // Marked started before prepare and scheduling so a re-entrant run returns early.
            dispatcher.started = true;
            ServerTimeout scheduler = dispatcher.scheduler;
            Object none = TimeStamp.NONE;
            long startTime = dispatcher.startTime;
            dispatcher.source.prepare();
            scheduler.schedule(new TimeStamp(startTime), null);
            dispatcher.callback.onReady(dispatcher);
        }
    }

    public CacheUpdateTask(Dispatcher state) {
        this.state = state;
    }
}
