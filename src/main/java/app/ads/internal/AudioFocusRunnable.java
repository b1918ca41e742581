/*
 * Passes one focus-change code to the AudioFocusManager owned by a dispatcher and, when run, turns
 * that code into ducking-level and player-state calls on the manager.
 */
package app.ads.internal;

import app.text.StringUtils;

public final class AudioFocusRunnable implements Runnable {
    public final AudioFocusDispatcher target;
    public final int focusChange;

    public AudioFocusRunnable(AudioFocusDispatcher audioFocusDispatcher, int i) {
        this.target = audioFocusDispatcher;
        this.focusChange = i;
    }

    @Override
    public final void run() {
        AudioFocusDispatcher manager = this.target;
        int change = this.focusChange;
        AudioFocusManager audioFocusManager = manager.owner;
        // A code of -3 only sets ducking level 3, while -2 first sets player state 0 and then
        // ducking level 2.
        if (change == -3 || change == -2) {
            if (change != -2) {
                audioFocusManager.setDuckingLevel(3);
            } else {
                audioFocusManager.updatePlayerState(0);
                audioFocusManager.setDuckingLevel(2);
            }
        } else if (change == -1) {
            // For -1 the player state is set to -1 before focus is abandoned.
            audioFocusManager.updatePlayerState(-1);
            audioFocusManager.abandonFocus();
        } else if (change != 1) {
            // Any code other than -3, -2, -1 or 1 is logged and changes no state.
            StringUtils.logBuilt(38, "Unknown focus change type: ", change, "AudioFocusManager");
        } else {
            // For 1 the ducking level is set before the player state, the reverse of the -2 order.
            audioFocusManager.setDuckingLevel(1);
            audioFocusManager.updatePlayerState(1);
        }
    }
}
