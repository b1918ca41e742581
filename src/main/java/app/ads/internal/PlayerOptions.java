package app.ads.internal;

/** Commands a player always offers besides its own; EMPTY adds none. */
public final class PlayerOptions {
    public static final PlayerOptions EMPTY = new PlayerOptions();

    private PlayerOptions() {
    }
}
