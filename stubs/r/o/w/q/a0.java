package r.o.w.q;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.os.Process;

import java.io.IOException;

import r.o.w.q.d1.z;
import r.o.w.q.i1.SystemHandlerWrapper;

/**
 * Stand-in for ExoPlayer's ExoPlayerImplInternal: the player's playback thread. It prepares the media source
 * (reads its duration) and reports back on the player's event handler; the release message sets the released
 * flag and wakes the thread that waits on this object, then ends the thread. Nothing is decoded or rendered.
 */
public final class a0 implements Handler.Callback {
    public static final int MSG_PREPARE = 0;
    public static final int MSG_RELEASE = 7;

    /** Set on the playback thread when the release message has been handled; guarded by this object. */
    public boolean extends_;
    public final SystemHandlerWrapper break_;
    private final HandlerThread playbackThread;
    private final m player;

    public a0(m player) {
        this.player = player;
        playbackThread = new HandlerThread("ExoPlayerImplInternal:Handler", Process.THREAD_PRIORITY_AUDIO);
        playbackThread.start();
        break_ = new SystemHandlerWrapper(new Handler(playbackThread.getLooper(), this));
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case MSG_PREPARE:
                prepare((z) msg.obj);
                return true;
            case MSG_RELEASE:
                synchronized (this) {
                    extends_ = true;
                    notifyAll();
                }
                playbackThread.quit();
                return true;
            default:
                return false;
        }
    }

    private void prepare(z mediaSource) {
        try {
            long durationUs = mediaSource.prepareSource();
            player.try_.post(() -> player.onPrepared(durationUs));
        } catch (IOException | RuntimeException | LinkageError e) {
            b error = new b(e);
            player.try_.post(() -> player.onPlaybackError(error));
        }
    }
}
