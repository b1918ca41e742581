/*
 * Requests and abandons Android audio focus so that focus is held only while playback is active,
 * unpaused and audible, and notifies a callback after each attempt. Callers set active, paused or
 * volume and then call updateFocus, or call deactivate. updateFocus compares the wanted state with
 * hasFocus. System focus changes overwrite hasFocus directly.
 */
package app.ads.internal;

import android.annotation.TargetApi;
import android.content.Context;
import android.media.AudioManager;

@TargetApi(14)
public final class AudioFocusController implements AudioManager.OnAudioFocusChangeListener {
    public final AudioManager audioManager;
    public final FocusChangeCallback listener;
    public boolean active;
    public boolean hasFocus;
    public boolean paused;
    /**
     * Starts at full volume, so an active, unpaused controller asks for focus without the volume
     * being set first.
     */
    public float volume = 1.0f;

    public AudioFocusController(Context context, FocusChangeCallback listener) {
        this.audioManager = (AudioManager) context.getSystemService("audio");
        this.listener = listener;
    }

    public final void deactivate() {
        this.active = false;
        updateFocus();
    }

    public final void updateFocus() {
        if (this.active && !this.paused && this.volume > 0.0f) {
            if (!hasFocus) {
                if (this.audioManager != null) {
                    // Requests transient focus on the music stream, where 1 means the request was
                    // granted.
                    if (this.audioManager.requestAudioFocus(this, 3, 2) == 1) {
                        this.hasFocus = true;
                    } else {
                        this.hasFocus = false;
                    }
                }
                // Runs even when there is no AudioManager or the request is denied, so the
                // callback must read hasFocus itself.
                this.listener.onFocusChanged();
            }
        } else if (hasFocus) {
            if (this.audioManager != null) {
                // A failed abandon request means the focus is still held
                if (this.audioManager.abandonAudioFocus(this) == 0) {
                    this.hasFocus = true;
                } else {
                    this.hasFocus = false;
                }
            }
            this.listener.onFocusChanged();
        }
    }

    @Override
    public final void onAudioFocusChange(int i) {
        // Positive values are focus gains, and every loss, including a transient or duckable one,
        // clears hasFocus.
        this.hasFocus = i > 0;
        this.listener.onFocusChanged();
    }
}
