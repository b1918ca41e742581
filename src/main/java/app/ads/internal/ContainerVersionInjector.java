/*
 * Writes a fixed container_version integer into a JSON payload's sdk_env object, in place. If
 * sdk_env is missing or is not an object, the JSONException is swallowed and nothing changes.
 */
package app.ads.internal;

import org.json.JSONException;
import org.json.JSONObject;

public final class ContainerVersionInjector implements ResultCallback3 {

   public static final ResultCallback3 INSTANCE = new ContainerVersionInjector();
   @Override
   public final void accept(Object data) {
      JSONObject json = (JSONObject)data;

      try {

         json.getJSONObject("sdk_env").put("container_version", 12451000);

      } catch (JSONException e) {

      }
   }
}
