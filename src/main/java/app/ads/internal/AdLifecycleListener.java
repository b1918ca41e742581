package app.ads.internal;

/**
 * The app's ad listener as the event queue sees it: opened, closed, clicked, resumed, paused and
 * failure callbacks, each optional.
 */
public interface AdLifecycleListener extends ListenerActions {
    /**
     * Every callback defaults to a no-op, so an event an implementation does not override is
     * silently dropped.
     */
    default void onAdLoaded() {
    }

    default void onStart() {
    }

    default void onStop() {
    }

    default void onPause() {
    }

    default void onAdResumed() {
    }

    /** Told that a loaded ad failed to show, with the error. */
    default void receive(AdResponseParcel error) {
    }
}
