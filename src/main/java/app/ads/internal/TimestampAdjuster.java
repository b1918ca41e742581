/*
 * Turns 90 kHz presentation timestamps, which wrap at 33 bits, into increasing microsecond times
 * shifted so the first maps to the anchor timestamp. Methods lock the instance; lastPts holds the
 * last unwrapped time in microseconds, and Long.MIN_VALUE + 1 marks unset inputs and state.
 */
package app.ads.internal;

public final class TimestampAdjuster {
   public long anchorTimestamp;
   public long lastPts;
   public long timestampOffset;

   public TimestampAdjuster() {
      this.anchorTimestamp = 0L;
      // Unset until the first timestamp arrives.
      this.lastPts = -9223372036854775807L;
   }

   public final long adjustTimestamp(long pts90Khz) {
      synchronized (this) {
         // An unset input passes through unchanged and leaves state alone.
         if (pts90Khz == -9223372036854775807L) {
            return -9223372036854775807L;
         }

         long lastPts = this.lastPts;
         long wrappedPts;
         if (lastPts != -9223372036854775807L) {
            // Choose the 33-bit wrap-around candidate closest to the previous timestamp.
            long lastPts90Khz = lastPts * 90000L / 1000000L;
            // e.g. a previous 8589933592 ticks gives wrapCount 1, so a new 500 is tried as 500 and
            // 8589935092; the latter is nearer and is kept.
            long wrapCount = (4294967296L + lastPts90Khz) / 8589934592L;
            wrappedPts = (wrapCount - 1L) * 8589934592L + pts90Khz;
            long wrappedAbove = wrapCount * 8589934592L + pts90Khz;
            if (Math.abs(wrappedPts - lastPts90Khz) >= Math.abs(wrappedAbove - lastPts90Khz)) {
               wrappedPts = wrappedAbove;
            }
         } else {
            wrappedPts = pts90Khz;
         }

         // e.g. 900000 ticks become 10,000,000 us.
         long timeUs = wrappedPts * 1000000L / 90000L;
         long adjusted;
         synchronized (this) {
            if (this.lastPts != -9223372036854775807L) {
               this.lastPts = timeUs;
            } else {
               // The first timestamp fixes the offset: anchor 0 and 10,000,000 us give
               // -10,000,000, so a later 11,000,000 us becomes 1,000,000; threads waiting on this
               // object are then woken.
               long anchor = this.anchorTimestamp;
               if (anchor != Long.MAX_VALUE) {
                  this.timestampOffset = anchor - timeUs;
               }

               this.lastPts = timeUs;
               this.notifyAll();
            }

            adjusted = timeUs + this.timestampOffset;
         }

         return adjusted;
      }
   }

   public final synchronized long getAnchorTimestamp() {
      return this.anchorTimestamp;
   }

   public final synchronized long getTimestampOffset() {
      long anchor = this.anchorTimestamp;
      long offset = -9223372036854775807L;
      // An anchor of Long.MAX_VALUE means no shift; otherwise the offset reads as unset until the
      // first timestamp is seen.
      if (anchor == Long.MAX_VALUE) {
         offset = 0L;
      } else if (this.lastPts != -9223372036854775807L) {
         return this.timestampOffset;
      }

      return offset;
   }
}
