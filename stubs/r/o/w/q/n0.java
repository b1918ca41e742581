package r.o.w.q;

import r.o.w.q.d1.d0;
import r.o.w.q.f1.p;

/** Stand-in for ExoPlayer 2.10's Player, under the name the app uses: its states, repeat modes and event listener. */
public interface n0 {
    int STATE_IDLE = 1;
    int STATE_READY = 3;
    int STATE_ENDED = 4;

    int REPEAT_MODE_OFF = 0;

    int DISCONTINUITY_REASON_PERIOD_TRANSITION = 0;
    int DISCONTINUITY_REASON_SEEK = 1;

    /** Player.EventListener; the library's default (empty) bodies are the statics of m0. */
    interface q_2 {
        /** onTimelineChanged. */
        void const_(u0 timeline, Object manifest, int reason);

        /** onTracksChanged. */
        void public_(d0 trackGroups, p trackSelections);

        /** onLoadingChanged. */
        void else_(boolean isLoading);

        /** onPlayerStateChanged. */
        void try_(boolean playWhenReady, int playbackState);

        /** onPositionDiscontinuity. */
        void catch_(int reason);

        /** onRepeatModeChanged. */
        void super_(int repeatMode);

        /** onShuffleModeEnabledChanged. */
        void switch_(boolean shuffleModeEnabled);

        /** onPlayerError. */
        void while_(b error);

        /** onPlaybackParametersChanged. */
        void default_(k0 playbackParameters);

        /** onSeekProcessed. */
        void for_();
    }
}
