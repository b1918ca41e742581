package app.ads.internal;

/**
 * The data a timed entry holds.
 */
public final class EntryData {
}
