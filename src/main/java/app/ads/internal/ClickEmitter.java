package app.ads.internal;

/**
 * Emits the clicks of a shown ad.
 */
public interface ClickEmitter {
}
