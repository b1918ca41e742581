package app.ads.internal;

/**
 * Ad-state callbacks the listener hub forwards (loaded, started, stopped, created, resumed,
 * destroyed, failed, app events); each one is optional.
 */
public interface HubListener {
    /**
     * Every callback is a no-op by default, so an implementation overrides only what it needs.
     */
    default void onAdLoaded() {
    }

    default void onStarted() {
    }

    default void onStopped() {
    }

    default void onCreated() {
    }

    default void onResumed() {
    }

    default void onDestroyed() {
    }

    default void onResume() {
    }

    default void onResume2() {
    }

    default void onStop2() {
    }

    /**
     * The code is passed as the hub received it.
     */
    default void onError(int errorCode) {
    }

    default void onEvent(ServiceInterface service) {
    }
}
