package app.ads.internal;

/**
 * Content settings handed to a new ad web view.
 */
public interface ContentSettings {
}
