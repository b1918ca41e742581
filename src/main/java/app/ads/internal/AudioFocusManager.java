/*
 * Turns audio focus levels into a volume multiplier for the linked player. Level 3 means ducked
 * playback at 0.2 volume, and every other level means full volume 1.0. The listener is pushed the
 * player's volume times this multiplier only when the multiplier actually changes. abandonFocus
 * resets the level to 0, and requestFocus always calls it before returning.
 */
package app.ads.internal;

import android.content.Context;
import android.media.AudioManager;
import android.os.Handler;

import java.util.Objects;

public final class AudioFocusManager {
    public final AudioManager audioManager;
    public final AudioFocusDispatcher focusListener;
    public VolumeListener listener;
    public int mFocusState;
    public float mVolume;

    public AudioFocusManager(Context context, Handler handler, VolumeListener volumeListener) {
        // The multiplier starts at full volume, so setting any non-3 level before ducking sends
        // nothing to the listener.
        this.mVolume = 1.0f;
        AudioManager audioManager2 = (AudioManager) context.getApplicationContext().getSystemService("audio");
        // Fails right away with NullPointerException if the context returns no audio service, so
        // the final field is never null.
        Objects.requireNonNull(audioManager2);
        this.audioManager = audioManager2;
        this.listener = volumeListener;
        this.focusListener = new AudioFocusDispatcher(this, handler);
        this.mFocusState = 0;
    }

    /**
     * Never asks the system for focus. It drops any current focus, then returns 1 when shouldDuck
     * is true and -1 otherwise.
     */
    public final int requestFocus(boolean shouldDuck) {
        abandonFocus();
        if (shouldDuck) {
            return 1;
        }
        return -1;
    }

    public final void setDuckingLevel(int level) {
        // A repeated level is ignored, so calling this twice with the same value is harmless.
        if (this.mFocusState == level) {
            return;
        }
        this.mFocusState = level;
        float volume = 1.0F;

        // Only level 3 lowers the volume. For example, 0→3 changes 1.0 to 0.2 and notifies, 3→2
        // changes 0.2 back to 1.0 and notifies, and 2→1 keeps 1.0 and sends nothing.
        if (level == 3) {
            volume = 0.2F;
        }

        if (this.mVolume == volume) {
            return;
        }

        this.mVolume = volume;
        VolumeListener volumeListener = this.listener;
        if (volumeListener != null) {
            // The listener must be a VideoSurfaceListener, or this cast throws ClassCastException.
            VideoSurfaceListener videoSurfaceListener = (VideoSurfaceListener) volumeListener;
            AudioPlayerImpl videoPlayer = videoSurfaceListener.player;
            // The player's own volume is scaled by the focus multiplier just stored. A player
            // volume of 0.5 while ducked gives 0.5 × 0.2 = 0.1.
            videoPlayer.sendMessageToRenderers(1, 2, videoPlayer.volume * videoPlayer.audioFocusManager.mVolume);
        }
    }

    public final void abandonFocus() {
        // With no focus held there is nothing to release, and the volume is already at full.
        if (this.mFocusState == 0) {
            return;
        }

        // On SDK 26 and above no system call is made here; only the level is reset below.
        if (PlatformInfo.SDK_INT < 26) {
            this.audioManager.abandonAudioFocus(this.focusListener);
        }

        setDuckingLevel(0);
    }

    /**
     * Hands the player its current playWhenReady flag, the desired state, and the focus state
     * derived from both.
     */
    public final void updatePlayerState(int desiredState) {
        VolumeListener volumeListener = this.listener;
        if (volumeListener != null) {
            VideoSurfaceListener videoSurfaceListener = (VideoSurfaceListener) volumeListener;
            boolean playWhenReady = videoSurfaceListener.player.isPlayWhenReady();
            videoSurfaceListener.player.updateAudioFocus(playWhenReady, desiredState, AudioPlayerImpl.getAudioFocusState(playWhenReady, desiredState));
        }
    }
}
