package app.ads.internal;

/**
 * Allocator of the media buffers a player loads into.
 */
public final class Allocator2 {
}
