package app.ads.signals;

/**
 * Signals configuration handed to a new ad web view.
 */
public interface SignalsConfig {
}
