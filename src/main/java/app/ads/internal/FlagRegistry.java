package app.ads.internal;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/** Holds the flag reader used by {@link Flag#get()}. */
public final class FlagRegistry {
  /**
   * Stays null until a reader is set, and Flag.get() then returns each flag's default.
   */
  public static final AtomicReference<FlagReader> overrides = new AtomicReference<>();

  static {
    new AtomicBoolean();
  }
}
