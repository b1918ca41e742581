package app.ads.internal;

/**
 * Lifecycle callbacks a session forwards to the app's ad listener; each one is optional.
 */
public interface ListenerActions {
    /**
     * Empty defaults let an implementer override only the callbacks it needs.
     */
    default void onCreate() {
    }

    default void onResume() {
    }

    default void onStop2() {
    }

    default void onAdImpression() {
    }
}
