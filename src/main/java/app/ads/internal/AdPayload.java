/*
 * Parses one JSON value from a JsonReader into a JSONObject, keeps it whole, and pulls three
 * optional fields out of it.
 */
package app.ads.internal;

import android.util.JsonReader;

import java.io.IOException;

import app.ads.internal.ParsedConfig;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Container for ad payload data: raw JSON, HTML, base URL and ad JSON.
 */
public final class AdPayload {
    public final String adHtml;
    public final String adBaseUrl;
    public final JSONObject adJson;
    public final JSONObject json;

    public AdPayload(JsonReader reader) throws IOException, JSONException {
        // The cast throws ClassCastException if readValue yields anything other than a JSONObject.
        json = (JSONObject) ParsedConfig.readValue(reader);
        // optString with a null fallback leaves these fields null when the key is absent.
        adHtml = json.optString("ad_html", null);
        adBaseUrl = json.optString("ad_base_url", null);
        // Null when ad_json is missing or is not an object.
        adJson = json.optJSONObject("ad_json");
    }
}
