package app.ads.internal;

/**
 * Runs the stages of a shown ad.
 */
public interface StageRunner {
}
