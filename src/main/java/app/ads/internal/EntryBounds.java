package app.ads.internal;

/** The clipping of an item; the default plays it whole. */
public final class EntryBounds {
}
