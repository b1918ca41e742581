package app.ads.internal;

/** Acts on a gesture an ad response names (shake, flick, or none). */
public interface GestureHandler {
    /**
     * This is also called for the none gesture, so implementations must accept it.
     */
    void handleGesture(GestureType type, boolean fromResponse);
}
