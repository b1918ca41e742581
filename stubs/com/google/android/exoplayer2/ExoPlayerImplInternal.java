package com.google.android.exoplayer2;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.os.Process;

import java.io.IOException;

import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.util.SystemHandlerWrapper;

/**
 * Stand-in for ExoPlayer's ExoPlayerImplInternal: the player's playback thread. It prepares the media source
 * (reads its duration) and reports back on the player's event handler; the release message sets the released
 * flag and wakes the thread that waits on this object, then ends the thread. Nothing is decoded or rendered.
 */
public final class ExoPlayerImplInternal implements Handler.Callback {
    public static final int MSG_PREPARE = 0;
    public static final int MSG_RELEASE = 7;

    /** Set on the playback thread when the release message has been handled; guarded by this object. */
    public boolean released;
    public final SystemHandlerWrapper handler;
    private final HandlerThread playbackThread;
    private final ExoPlayerImpl player;

    public ExoPlayerImplInternal(ExoPlayerImpl player) {
        this.player = player;
        playbackThread = new HandlerThread("ExoPlayerImplInternal:Handler", Process.THREAD_PRIORITY_AUDIO);
        playbackThread.start();
        handler = new SystemHandlerWrapper(new Handler(playbackThread.getLooper(), this));
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case MSG_PREPARE:
                prepare((MediaSource) msg.obj);
                return true;
            case MSG_RELEASE:
                synchronized (this) {
                    released = true;
                    notifyAll();
                }
                playbackThread.quit();
                return true;
            default:
                // Only prepare and release are handled here. ExoPlayer's thread also acts on its
                // own play, seek and stop messages.
                return false;
        }
    }

    private void prepare(MediaSource mediaSource) {
        try {
            long durationUs = mediaSource.prepareSource();
            player.eventHandler.post(() -> player.onPrepared(durationUs));
        } catch (IOException | RuntimeException | LinkageError e) {
            ExoPlaybackException error = new ExoPlaybackException(e);
            player.eventHandler.post(() -> player.onPlaybackError(error));
        }
    }
}
