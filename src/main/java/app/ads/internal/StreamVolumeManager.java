package app.ads.internal;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.media.AudioManager;
import android.os.Handler;

/**
 * The device volume of the audio stream a player plays on (ExoPlayer's StreamVolumeManager); the
 * receiver of volume changes is unregistered when the player is released.
 */
public final class StreamVolumeManager {
    public final Context context;
    public final AudioManager audioManager;
    public int streamType;
    public BroadcastReceiver receiver;

    /**
     * eventHandler and listener are not kept, and streamType stays 0 until setStreamType.
     */
    public StreamVolumeManager(Context context, Handler eventHandler, StateListener listener) {
        // The application context outlives any activity, so holding it here holds no activity.
        this.context = context.getApplicationContext();
        this.audioManager = (AudioManager) this.context.getSystemService(Context.AUDIO_SERVICE);
    }

    public void setStreamType(int streamType) {
        this.streamType = streamType;
    }

    /** Mutes or unmutes the stream on the device. */
    public void setMuted(boolean muted) {
        // ADJUST_MUTE exists only from API 23, so older devices use setStreamMute instead.
        if (PlatformInfo.SDK_INT >= 23) {
            audioManager.adjustStreamVolume(streamType, muted ? AudioManager.ADJUST_MUTE : AudioManager.ADJUST_UNMUTE,
                    AudioManager.FLAG_SHOW_UI);
        } else {
            audioManager.setStreamMute(streamType, muted);
        }
    }
}
