package app.ads.internal;

import org.json.JSONObject;

/**
 * One named entry of an ad response with its JSON payload.
 */
public final class EventEntry {
    public final String name;
    public final JSONObject payload;

    /**
     * payload is kept by reference, so later changes to the JSONObject show here too.
     */
    public EventEntry(String name, JSONObject payload) {
        this.name = name;
        this.payload = payload;
    }
}
