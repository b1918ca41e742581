/*
 * Routes each entry of a parsed config, by name, to a handler taken from the loader task's
 * resolver maps. It then returns the same config object unchanged.
 */
package app.ads.internal;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Objects;

import org.json.JSONObject;

/** Hands each named entry of a config to the handler registered for that name. */
public final class JsonEventDispatcher implements Converter {
  public final AdLoaderTask registry;

  public JsonEventDispatcher(AdLoaderTask registry) {
    this.registry = registry;
  }

  @Override
  public Object convert(Object src) {
    AdLoaderTask registry = this.registry;
    ParsedConfig frame = (ParsedConfig) src;
    ResolverMaps resolvers = registry.resolvers;
    // If the task has no resolver maps, this throws NullPointerException before any entry is
    // handled.
    Objects.requireNonNull(resolvers);
    for (EventEntry envelope : frame.config.entries) {

      // When a name is in both maps, primaryMap wins. Names in neither map are skipped without
      // error.
      if (resolvers.primaryMap.containsKey(envelope.name)) {
        JsonCallback entity = resolvers.primaryMap.get(envelope.name);
        entity.handleJson(envelope.payload);
      } else if (resolvers.secondaryMap.containsKey(envelope.name)) {
        EventReceiver converter = resolvers.secondaryMap.get(envelope.name);
        JSONObject j = envelope.payload;
        // Secondary handlers get a flat map from each payload key to the value optString returns
        // for it, so non-string values arrive as text.
        HashMap<String, String> map = new HashMap<>();
        Iterator<String> it = j.keys();
        while (it.hasNext()) {
          String s = it.next();
          String value = j.optString(s);
          if (value != null) {
            map.put(s, value);
          }
        }
        converter.receive(map);
      }

    }
    return frame;
  }
}
