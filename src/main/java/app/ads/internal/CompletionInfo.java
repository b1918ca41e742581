package app.ads.internal;

/**
 * Summary a player's analytics listener gets when playback of an item has completed.
 */
public final class CompletionInfo {
    /** The completion's status code, as the listener events read it. */
    public int status;
}
