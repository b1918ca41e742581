package app.ads.internal;

/**
 * Chrome-side listener of a bound ad web view.
 */
public interface ChromeClient {
}
