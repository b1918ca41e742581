package com.google.android.exoplayer2.analytics;

import java.util.ArrayList;

/**
 * Stand-in for ExoPlayer's AnalyticsCollector: the listener the player registers with its media source and
 * bandwidth meter, with its queue of the media periods it has seen.
 */
public class AnalyticsCollector {
    public final MediaPeriodQueueTracker mediaPeriodQueueTracker = new MediaPeriodQueueTracker();

    /** Drops the period from the queue. */
    public void onMediaPeriodReleased(int windowIndex, Object mediaPeriodId) {
        mediaPeriodQueueTracker.mediaPeriodInfoQueue.removeIf(
                info -> info.windowIndex == windowIndex && info.mediaPeriodId.equals(mediaPeriodId));
    }

    /** The media periods seen and not yet released. */
    public static final class MediaPeriodQueueTracker {
        public final ArrayList<MediaPeriodInfo> mediaPeriodInfoQueue = new ArrayList<>();
    }

    /** A media period and its window. */
    public static final class MediaPeriodInfo {
        public final int windowIndex;
        public final Object mediaPeriodId;

        public MediaPeriodInfo(int windowIndex, Object mediaPeriodId) {
            this.windowIndex = windowIndex;
            this.mediaPeriodId = mediaPeriodId;
        }
    }

    public static class Factory {
        public Factory() {
        }

        public AnalyticsCollector createAnalyticsCollector() {
            return new AnalyticsCollector();
        }
    }
}
