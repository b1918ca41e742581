package app.ads.internal;

/**
 * The timers of a shown ad.
 */
public interface TimerSource {
}
