package app.ads.internal;

import java.util.Map;

/**
 * Receives the parameters of one named event an ad response carries.
 */
public interface EventReceiver {
    /**
     * params maps each parameter name to its string value for this one event.
     */
    void receive(Map<String, String> params);
}
