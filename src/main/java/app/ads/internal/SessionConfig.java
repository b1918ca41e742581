package app.ads.internal;

/**
 * Configuration of the session of a shown ad.
 */
public interface SessionConfig {
}
