package app.ads.internal;

/** What a PlayerBuilder builds: the factory of the delegate a PlayerListener hands its events to. */
public final class PlayerComponent {
    /**
     * The factory whose create() makes the PlayerListener's delegate; it is null until set.
     */
    public PlayerFactory player;
}
