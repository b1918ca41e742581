package app.ads.internal;

/**
 * Measurement tracker attached to an ad web view.
 */
public interface Tracker {
}
