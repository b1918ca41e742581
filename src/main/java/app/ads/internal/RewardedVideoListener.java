package app.ads.internal;

/**
 * Rewarded-video lifecycle callbacks (opened, created, resumed, paused, destroyed); each one is
 * optional.
 */
public interface RewardedVideoListener {
    /**
     * Each callback is a no-op by default, so implementers override only what they need.
     */
    default void onAdOpened() {
    }

    default void onCreate() {
    }

    default void onResume() {
    }

    default void onRewardedVideoPaused() {
    }

    default void onDestroy() {
    }
}
