package app.ads.internal;

/**
 * An event that an ad overlay reports to its owner.
 */
public interface OverlayEvent {
}
