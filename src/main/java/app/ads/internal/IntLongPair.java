/*
 * Immutable pair of an int count and a long timestamp.
 */
package app.ads.internal;

/** Present an Int/Long pair. */
public final class IntLongPair {
  public final int count;
  public final long timestamp;

  public IntLongPair(int count, long timestamp) {
    this.count = count;
    this.timestamp = timestamp;
  }
}
