package app.ads.internal;

/** The listener a PlayerListener attaches to its delegate: the listener and the callback it was made with. */
public final class PlayerListenerAdapter {
    public final PlayerListener owner;
    public final PlayerStateCallback callback;

    /**
     * Pairs the listener with its callback so the delegate can reach both.
     */
    public PlayerListenerAdapter(PlayerListener owner, PlayerStateCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }
}
