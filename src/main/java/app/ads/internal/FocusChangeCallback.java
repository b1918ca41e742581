package app.ads.internal;

/** Told when an AudioFocusController's audio focus may have changed, so it reapplies the player's volume. */
public interface FocusChangeCallback {
    /**
     * This can be called when focus did not actually change, so implementations must tolerate a
     * call with no change.
     */
    void onFocusChanged();
}
