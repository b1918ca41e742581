package app.ads.internal;

/** Makes the delegate of a PlayerListener. */
public interface PlayerFactory {
    /**
     * Makes the delegate a PlayerListener hands its events to.
     */
    PlayerDelegate create();
}
