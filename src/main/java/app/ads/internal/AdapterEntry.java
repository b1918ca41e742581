/*
 * Holds one adapter's initialization status and writes it as a JSON object under five fixed keys,
 * building a new object on each toJson call.
 */
package app.ads.internal;

import org.json.JSONException;
import org.json.JSONObject;

/** One adapter's initialization status as JsonSnapshot reports it. */
public final class AdapterEntry {
    public final String name;
    public final String version;
    public final int ready;
    public final String description;
    public final int latency;

    public AdapterEntry(String name, String version, int ready, String description, int latency) {
        this.name = name;
        this.version = version;
        this.ready = ready;
        this.description = description;
        this.latency = latency;
    }

    /**
     * JSONObject.put removes a key whose value is null, so a null name, version or description
     * leaves that key out of the result.
     */
    public final JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("adapterClassName", name);
        json.put("version", version);
        json.put("initializationState", ready);
        json.put("description", description);
        json.put("latency", latency);
        return json;
    }
}
