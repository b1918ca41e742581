/*
 * Holds an index and a base time; both timestamps start at the base time and are volatile, so
 * writes on one thread are visible to others.
 */
package app.ads.internal;

public final class TimeBase {
   public final long baseTimeUs;
   public final int index;
   public volatile long firstTimestamp;
   public volatile long lastTimestamp;

   public TimeBase(int index, long baseTimeUs) {
      this.index = index;
      this.baseTimeUs = baseTimeUs;
      this.firstTimestamp = baseTimeUs;
      this.lastTimestamp = baseTimeUs;
   }
}
