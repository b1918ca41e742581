package app.ads.internal;

import org.json.JSONObject;

/** An ad response kept for later use, with the JSON it was read from. */
public final class CachedResponse {
    public final AdResponse response;
    public final JSONObject json;

    /**
     * Both references are stored as given. The JSON object is not copied.
     */
    public CachedResponse(AdResponse response, JSONObject json) {
        this.response = response;
        this.json = json;
    }
}
