package app.ads.internal;

import java.util.Map;

/**
 * Handler for one named message (gmsg) sent by an ad's page: gets the sender and the message's
 * parameters.
 */
public interface EventConsumer<T> {
    /**
     * params holds the message's parameters by name, each value as a string.
     */
    void handle(T target, Map<String, String> params);
}
