/*
 * The constructor rejects a negative component through Preconditions.checkArgument, and equals and
 * hashCode compare both components by value.
 */
package app.ads.internal;

import app.ads.internal.Preconditions;

/** Immutable pair of non-negative longs. */
public final class LongPair2 {
  public static final LongPair2 ZERO = new LongPair2(0, 0);
  /**
   * Set in the static block to the very instance held by ZERO, so DEFAULT == ZERO.
   */
  public static final LongPair2 DEFAULT;

  static {
    Preconditions.checkArgument(Long.MAX_VALUE >= 0);
    Preconditions.checkArgument(Long.MAX_VALUE >= 0);
    Preconditions.checkArgument(Long.MAX_VALUE >= 0);
    Preconditions.checkArgument(0L >= 0);
    Preconditions.checkArgument(0L >= 0);
    Preconditions.checkArgument(Long.MAX_VALUE >= 0);
    DEFAULT = ZERO;
  }

  public LongPair2(long first, long second) {
    Preconditions.checkArgument(first >= 0);
    Preconditions.checkArgument(second >= 0);
    this.first = first;
    this.second = second;
  }

  public final long first;
  public final long second;

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    LongPair2 that = (LongPair2) o;
    return this.first == that.first && this.second == that.second;
  }

  @Override
  public int hashCode() {
    // Each long is cast to int, keeping its low 32 bits; first 1 and second 2 give 31 + 2 = 33.
    return 31 * (int) first + (int) second;
  }
}
