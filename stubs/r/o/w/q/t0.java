package r.o.w.q;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Surface;

import java.util.Collections;
import java.util.List;

import r.o.w.q.d1.z;
import r.o.w.q.f1.r_2;
import r.o.w.q.h1.u_2;
import r.o.w.q.w0.l;

/**
 * Stand-in for ExoPlayer's SimpleExoPlayer, a device stand-in: a player without decoders or output. The state
 * lives in its ExoPlayerImpl (m), the playback thread in m's a0; the fields are the ones the app releases by hand.
 */
public class t0 extends f {
    public static final int PLAYER_COMMAND_DO_NOT_PLAY = -1;
    public static final int PLAYER_COMMAND_PLAY_WHEN_READY = 1;

    /** The ExoPlayerImpl. */
    public final m for_;
    /** The audio focus manager. */
    public final l final_;
    /** The analytics collector, registered with the bandwidth meter and the media source. */
    public final r.o.w.q.v0.q_2 const_;
    /** The bandwidth meter. */
    public final u_2 class_;
    /** The event handler on the application looper. */
    public final Handler new_;
    /** The output surface (none is set here) and whether the player made it. */
    public Surface super_;
    public boolean throw_;
    /** The media source being played. */
    public z switch_;
    /** Whether a priority task manager was registered (never here). */
    public boolean package_;
    /** The current subtitles cues. */
    public List<Object> throws_ = Collections.emptyList();
    private final Looper applicationLooper;

    public t0(Context context, v renderersFactory, r_2 trackSelector, x loadControl, Object drmSessionManager,
            u_2 bandwidthMeter, r.o.w.q.v0.q_2.q_3 analyticsCollectorFactory, Looper looper) {
        applicationLooper = looper;
        new_ = new Handler(looper);
        const_ = analyticsCollectorFactory.createAnalyticsCollector();
        class_ = bandwidthMeter;
        final_ = new l(context);
        for_ = new m(looper);
        bandwidthMeter.addEventListener(new_, const_);
    }

    /** getPlayWhenReady. */
    public boolean break_() {
        return for_.getPlayWhenReady();
    }

    public long getCurrentPosition() {
        return for_.getCurrentPosition();
    }

    /** getCurrentWindowIndex. */
    public int default_() {
        return for_.getCurrentWindowIndex();
    }

    /** getPlaybackState. */
    public int class_() {
        return for_.getPlaybackState();
    }

    /** setPlayWhenReady. */
    public void new_(boolean playWhenReady) {
        instanceof_();
        implements_(playWhenReady, playWhenReady ? PLAYER_COMMAND_PLAY_WHEN_READY : PLAYER_COMMAND_DO_NOT_PLAY);
    }

    /** updatePlayWhenReady: plays only when asked to and the audio focus command allows it. */
    public void implements_(boolean playWhenReady, int playerCommand) {
        for_.setPlayWhenReady(playWhenReady && playerCommand != PLAYER_COMMAND_DO_NOT_PLAY);
    }

    /** seekTo. */
    public void this_(int windowIndex, long positionMs) {
        instanceof_();
        for_.seekTo(windowIndex, positionMs);
    }

    /** verifyApplicationThread: the player is to be used on the looper it was made on. */
    public void instanceof_() {
        if (Looper.myLooper() != applicationLooper) {
            Log.w("SimpleExoPlayer", "Player used on another thread than its application looper",
                    new IllegalStateException());
        }
    }

    /** removeSurfaceCallbacks: no surface holder or texture view is attached here, so there is nothing to remove. */
    public void strictfp_() {
    }
}
