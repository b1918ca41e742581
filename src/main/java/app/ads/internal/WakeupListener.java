package app.ads.internal;

/** Told by a renderer that it wants the player's loop to run again soon (ExoPlayer's Renderer.WakeupListener). */
public interface WakeupListener {
    /**
     * Only asks for another run of the loop and carries no data.
     */
    void onWakeup();
}
