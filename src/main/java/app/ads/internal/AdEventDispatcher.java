package app.ads.internal;

import java.util.Map;

/**
 * Sends named events with parameters to an ad's page.
 */
public interface AdEventDispatcher {
    /**
     * Params may hold values of any type, and their encoding is left to the implementation.
     */
    void sendEvent(String event, Map<String, ?> params);
}
