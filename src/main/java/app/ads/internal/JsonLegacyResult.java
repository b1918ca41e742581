package app.ads.internal;

import org.json.JSONObject;

/** JsonResultCallable's result: the JSON result and the legacy result of its two futures. */
public final class JsonLegacyResult {
    public final JSONObject json;
    public final LegacyResult legacy;

    /**
     * Holds both results as given, unchanged.
     */
    public JsonLegacyResult(JSONObject json, LegacyResult legacy) {
        this.json = json;
        this.legacy = legacy;
    }
}
