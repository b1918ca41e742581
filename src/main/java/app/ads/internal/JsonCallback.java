/*
 * Callback interface that receives one JSONObject response through handleJson.
 */
package app.ads.internal;

import org.json.JSONObject;

public interface JsonCallback {
  void handleJson(JSONObject response);
}
