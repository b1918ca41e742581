/*
 * Lazy provider whose get returns a new random UUID in its 36-character string form on every call.
 */
package app.ads.internal;

import java.util.Objects;
import java.util.UUID;

import ads.dialog.AdAvailability;
import ads.signals.ServiceLocator;

public final class UuidProvider implements Lazy {
  @Override
  public Object get() {
    AdAvailability adAvailability = ServiceLocator.instance.navigationHandler;
    String uuid = UUID.randomUUID().toString();
    Objects.requireNonNull(uuid, "Cannot return null from a non-@Nullable @Provides method");
    return uuid;
  }
}
