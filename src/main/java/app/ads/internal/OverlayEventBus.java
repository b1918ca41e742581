package app.ads.internal;

/** The event bus of an overlay ad's component: the listener its overlay reports to. */
public interface OverlayEventBus extends ads.overlay.OverlayListener {
}
