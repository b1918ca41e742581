/*
 * Consumer that adds the stored decoder properties to a given JSONObject. The service locator's
 * navigation handler converts the properties to JSON.
 */
package app.ads.internal;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import ads.signals.ServiceLocator;
import ads.util.AdLog;

/**
 * Writes the video decoder properties into a {@link JSONObject} under {@code "video_decoders"}.
 */
public final class VideoDecoderJsonWriter implements ResultCallback3 {
  public final Map<String, Object> properties;

  public VideoDecoderJsonWriter(Map<String, Object> properties) {
    this.properties = properties;
  }

  @Override
  public final void accept(Object jsonObject) {
    // A JSONException is logged as a warning and swallowed, so the object is left without the key.
    try {
      ((JSONObject) jsonObject).put("video_decoders",
          ServiceLocator.instance.navigationHandler.toJson(properties));
    } catch (JSONException e) {
      // String.valueOf turns a null message into "null", so the length check never sees null.
      String message = String.valueOf(e.getMessage());
      AdLog.warning(message.length() != 0
          ? "Could not encode video decoder properties: ".concat(message)
          : new String("Could not encode video decoder properties: "));
    }
  }
}
