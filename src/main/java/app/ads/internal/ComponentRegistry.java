/*
 * Keeps adapter services keyed by class name in a concurrent map, alongside a config object given
 * at construction.
 */
package app.ads.internal;

import java.util.concurrent.ConcurrentHashMap;

import javax.annotation.CheckForNull;

public final class ComponentRegistry {
  public final ConcurrentHashMap<String, RtbAdapterInterface> services = new ConcurrentHashMap<>();
  public final AdConfig3 logger;

  public ComponentRegistry(AdConfig3 config) {
    logger = config;
  }

  @CheckForNull
  public final RtbAdapterInterface getService(String requestedClassName) {
    // Returns null when the name is absent; a null name throws, since ConcurrentHashMap rejects
    // null keys.
    if (this.services.containsKey(requestedClassName)) {
      return this.services.get(requestedClassName);
    }
    return null;
  }
}
