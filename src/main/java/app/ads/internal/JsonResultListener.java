/*
 * Callback that receives either a JSONObject result or an error message.
 */
package app.ads.internal;

import org.json.JSONObject;

public interface JsonResultListener {

    void onResult(JSONObject jsonData);

    void onError(String message);

}
