package app.ads.internal;

import libcore.io.Memory;

/**
 * Gives access to the {@link Memory} class.
 */
public final class MemoryClassHolder {
  public static final int ZERO;

  static {
    ZERO = 0;
    Class<Memory> memoryClass = Memory.class;
  }

  public static Class<?> getMemoryClass() {
    return Memory.class;
  }
}
