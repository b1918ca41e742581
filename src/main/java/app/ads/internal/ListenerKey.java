package app.ads.internal;

/**
 * Callbacks for completion, errors, item changes, mute state and playing state.
 */
public interface ListenerKey {
    void onCompleted();

    void onError(EventPayload payload);

    void onItemAdded(EventPayload payload);

    void onItemRemoved(EventPayload payload);

    void setMuted(boolean muted);

    void setPlaying(boolean playing);

    /** Told that loading an ad failed; listeners that do not track failures keep the no-op. */
    default void notifyFailure() {
    }

    /** Bound to a lifecycle by ObjectConsumer; listeners that do not follow one keep the no-op. */
    default void bind(LifecycleHolder lifecycle) {
    }

    /** Told whether the ad is visible (VisibilityCallback); listeners that do not track it keep the no-op. */
    default void setEnabled(boolean enabled) {
    }
}
