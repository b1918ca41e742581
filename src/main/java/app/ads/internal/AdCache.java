package app.ads.internal;

/** The cache of loaded ads that the platform module and the ad store are built with; nothing reads members yet. */
public interface AdCache {
}
