/*
 * Merges a stored JSON object into the content_info section of each JSON object it receives. Every
 * top-level key is copied, and keys already present are overwritten.
 */
package app.ads.internal;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.api.internal.util.JsonUtils;
import ads.util.AdLog;

public final class AppIndexingJsonWriter implements ResultCallback3 {
    public final JSONObject appIndexingJson;

    public AppIndexingJsonWriter(JSONObject jSONObject) {
        this.appIndexingJson = jSONObject;
    }

    @Override
    public final void accept(Object obj) {
        JSONObject json = (JSONObject) obj;
        try {
            JSONObject contentInfo = JsonUtils.getOrCreateObject(json, "content_info");
            JSONObject appIndexingJson = this.appIndexingJson;
            Iterator<String> keys = appIndexingJson.keys();
            while (keys.hasNext()) {
                String next = keys.next();
                contentInfo.put(next, appIndexingJson.get(next));
            }
        } catch (JSONException e) {
            AdLog.log("Failed putting app indexing json.");
        }
    }
}
