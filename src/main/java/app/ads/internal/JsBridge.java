package app.ads.internal;

/**
 * JavaScript bridge injected into a bound ad web view.
 */
public interface JsBridge {
}
