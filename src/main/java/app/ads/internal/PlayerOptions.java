package app.ads.internal;

/** Commands a player always offers besides its own; EMPTY adds none. */
public final class PlayerOptions {
    public static final PlayerOptions EMPTY = new PlayerOptions();

    /**
     * Only EMPTY uses this; other callers go through the FlagSet constructor.
     */
    private PlayerOptions() {
    }

    /** The commands are not kept apart: the player offers them all. */
    public PlayerOptions(FlagSet commands) {
    }
}
