package r.o.w.q.v0;

import java.util.ArrayList;

/**
 * Stand-in for ExoPlayer's AnalyticsCollector: the listener the player registers with its media source and
 * bandwidth meter, with its queue of the media periods it has seen.
 */
public class q_2 {
    public final MediaPeriodQueueTracker else_ = new MediaPeriodQueueTracker();

    /** onMediaPeriodReleased: drops the period from the queue. */
    public void interface_(int windowIndex, Object mediaPeriodId) {
        else_.do__2.removeIf(info -> info.for_ == windowIndex && info.do__2.equals(mediaPeriodId));
    }

    /** The media periods seen and not yet released. */
    public static final class MediaPeriodQueueTracker {
        public final ArrayList<w_2> do__2 = new ArrayList<>();
    }

    /** MediaPeriodInfo: a media period and its window. */
    public static final class w_2 {
        public final int for_;
        public final Object do__2;

        public w_2(int windowIndex, Object mediaPeriodId) {
            this.for_ = windowIndex;
            this.do__2 = mediaPeriodId;
        }
    }

    /** AnalyticsCollector.Factory. */
    public static class q_3 {
        public q_3() {
        }

        public q_2 createAnalyticsCollector() {
            return new q_2();
        }
    }
}
