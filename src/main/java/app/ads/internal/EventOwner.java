package app.ads.internal;

/** Owner of a native ad's overlay web view (OverlayShowListener's): the overlay's state. */
public final class EventOwner {
    /**
     * Made with the owner and final, so everyone holding it sees the same state object.
     */
    public final OverlayState overlayState = new OverlayState();
    /** Triggered by EventDispatcher3 when the overlay's event arrives. */
    public Sink sink;
    /** Hands pending events on (ListenerNotifier). */
    public Dispatcher dispatcher;

    /** Whether the overlay has been shown. */
    public static final class OverlayState {
        /**
         * False until something sets it.
         */
        public boolean shown;
    }

    /** Triggered without arguments. */
    public interface Sink {
        void dispatch();
    }

    /** Hands one pending event on. */
    public interface Dispatcher {
        void dispatch(PendingEvent event);
    }
}
