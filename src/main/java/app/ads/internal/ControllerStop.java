package app.ads.internal;

/**
 * Told when the ad's controller stops.
 */
public interface ControllerStop {
    /**
     * Called when the controller stops; takes no arguments and returns nothing.
     */
    void dispatch();
}
