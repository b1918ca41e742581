package app.ads.internal;

/**
 * Listener of the request signals of an ad load.
 */
public interface RequestSignal {
}
