/*
 * Wraps one immutable boolean, with FALSE as a shared false instance; two flags are equal only
 * when both are exactly BooleanFlag and hold the same value.
 */
package app.ads.internal;

/**
 * Holds a boolean value.
 */
public final class BooleanFlag {
  public final boolean enabled;
  public static final BooleanFlag FALSE = new BooleanFlag(false);

  public BooleanFlag(boolean enabled) {
    this.enabled = enabled;
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || BooleanFlag.class != object.getClass()) {
      return false;
    }
    BooleanFlag otherFlag = (BooleanFlag) object;
    return enabled == otherFlag.enabled;
  }

  @Override
  public final int hashCode() {
    // A true flag hashes to 0 and a false one to 1, which agrees with equals comparing only
    // enabled.
    return enabled ? 0 : 1;
  }
}
