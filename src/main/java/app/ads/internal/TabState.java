package app.ads.internal;

/** A loaded full-screen ad as its overlay launcher reads it: the listener its overlay reports to. */
public interface TabState {
    ads.overlay.OverlayListener getClickHandler();
}
