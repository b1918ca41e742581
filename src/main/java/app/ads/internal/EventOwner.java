package app.ads.internal;

/** Owner of a native ad's overlay web view (OverlayShowListener's): the overlay's state. */
public final class EventOwner {
    public final OverlayState overlayState = new OverlayState();

    /** Whether the overlay has been shown. */
    public static final class OverlayState {
        public boolean shown;
    }
}
