package app.ads.internal;

/**
 * Holds a mutable long value.
 */
public final class LongHolder {
  /**
   * This is not synchronized, so sharing it across threads needs outside locking.
   */
  public long value;
}
