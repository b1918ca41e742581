package app.ads.internal;

/** A player that its event listeners can leave. */
public interface PlaybackPlayer {
    /**
     * Detaches the listener, so it hears no later events from this player.
     */
    void removeListener(EventListener listener);
}
