package app.ads.internal;

/**
 * Receives named events an ad posts for reporting.
 */
public interface EventBus {
    /**
     * Takes only the event's name, so any details must be part of the string.
     */
    void post(String event);
}
