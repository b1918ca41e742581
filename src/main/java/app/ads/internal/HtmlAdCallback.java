package app.ads.internal;

/**
 * Callback of an HTML ad's session.
 */
public interface HtmlAdCallback {
}
