/*
 * Value type whose equals returns true for any other SingletonKey.
 */
package app.ads.internal;

import java.util.Objects;

/** Value type whose instances all compare equal. */
public final class SingletonKey {

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof SingletonKey)) {
      return false;
    }
    Objects.requireNonNull((SingletonKey) o);
    return true;
  }

  @Override
  public int hashCode() {
    // Built only from constants, so every instance gets the same hash, which matches equals
    // treating every instance as equal.
    int result = (int) -9223372034707292159L;
    int combined = (Float.floatToIntBits(-3.4028235E38F) + ((result * 31 + result) * 31 + result) * 31) * 31;
    return Float.floatToIntBits(-3.4028235E38F) + combined;
  }
}
