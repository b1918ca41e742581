package app.ads.internal;

/**
 * Summary a player's analytics listener gets when playback of an item has completed.
 */
public final class CompletionInfo {
}
