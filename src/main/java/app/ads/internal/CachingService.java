package app.ads.internal;

/**
 * Listener that the app-open ad cache registers to be told of ad events.
 */
public interface CachingService {
}
