package app.ads.internal;

/**
 * Lifecycle callbacks a session forwards to the app-event listener; each one is optional.
 */
public interface PendingEventListener {
    /**
     * The defaults do nothing, so an implementer overrides only the callbacks it needs.
     */
    default void onResume() {
    }

    default void onResume2() {
    }

    default void onStop2() {
    }

    /** The pending event a WeakRunnable sends to the listeners of a registry it holds weakly. */
    default void handle() {
    }
}
