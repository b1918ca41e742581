package app.ads.internal;

/**
 * Listener told a boolean setting of an ad.
 */
public interface BooleanTarget {
    /**
     * Receives the setting's value each time it is told.
     */
    void setValue(boolean value);
}
