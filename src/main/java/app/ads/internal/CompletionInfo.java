package app.ads.internal;

/**
 * Summary a player's analytics listener gets when playback of an item has completed.
 */
public final class CompletionInfo {
    /** The completion's status code, as the listener events read it. */
    public int status;
    /** How long the item took, in milliseconds, and how many bytes were loaded for it. */
    public long durationMs;
    /**
     * Bytes loaded for the item, alongside durationMs above.
     */
    public long bytesLoaded;
}
