package com.google.android.exoplayer2.audio;

import android.content.Context;

/**
 * Stand-in for ExoPlayer's AudioFocusManager. The player here is given no audio attributes, so it asks for no
 * audio focus: the focus gain stays 0 and releasing has no focus to give back.
 */
public final class AudioFocusManager {
    /** The audio focus gain requested; 0 = none. */
    public int focusGain;

    public AudioFocusManager(Context context) {
    }

    /** Gives up the audio focus (none is held here). */
    public void abandonAudioFocus(boolean forceAbandon) {
    }
}
