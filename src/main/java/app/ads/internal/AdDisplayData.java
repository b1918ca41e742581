package app.ads.internal;

/**
 * Display data of a bound ad web view.
 */
public interface AdDisplayData {
}
