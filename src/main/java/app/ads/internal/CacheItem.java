package app.ads.internal;

/** The sample encryption settings of an mp4 track (a track encryption box); tracks here are not encrypted. */
public final class CacheItem {
}
