package app.ads.internal;

/** The cache of loaded ads that the ad store is built with; nothing reads members yet. */
public interface AdCache {
}
