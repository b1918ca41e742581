/*
 * Callback that stores the held JSON object under "cache_state" in the JSONObject it is given,
 * logging instead of throwing when the put fails.
 */
package app.ads.internal;

import ads.util.AdLog;
import org.json.JSONException;
import org.json.JSONObject;

public final class CacheStateBundler implements ResultCallback3 {
  public final JSONObject cacheState;

  public CacheStateBundler(JSONObject jSONObject) {
    this.cacheState = jSONObject;
  }

  @Override
  public final void accept(Object obj) {
    // An argument that is not a JSONObject throws ClassCastException.
    JSONObject json = (JSONObject) obj;
    try {
      json.put("cache_state", this.cacheState);
    } catch (JSONException e) {
      AdLog.log("Unable to get cache_state");
    }
  }
}
