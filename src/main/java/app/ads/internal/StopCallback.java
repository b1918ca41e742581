package app.ads.internal;

/** Told to stop once an RTB adapter has shown its ad (ShowAdAction's callback). */
public interface StopCallback {
    /**
     * Called once the ad has been shown, not before.
     */
    void stop();
}
