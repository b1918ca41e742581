/*
 * Maps playback times to byte positions for a stream split into equal-sized blocks that each cover
 * the same time span. The constructor derives the block count and total duration from the byte
 * range and the timeline's block size and sample rate. getSeekPoints rounds a time down to a block
 * and returns that block's start, adding the next block when the time falls strictly inside.
 */
package app.ads.internal;

public final class FixedSegmentSeekMap implements Reader {
   public final long durationUs;
   public final long segmentCount;
   public final int segmentDurationUs;
   public final long startTimeUs;
   public final WavHeader timeline;

   public FixedSegmentSeekMap(WavHeader timeline, int segmentDurationMs, long startTimeUs, long endTimeUs) {
      this.timeline = timeline;
      this.segmentDurationUs = segmentDurationMs;
      this.startTimeUs = startTimeUs;
      // Trailing bytes short of a full block are dropped by integer division; e.g. 1000 bytes with
      // blockSize 256 give 3 blocks.
      this.segmentCount = (endTimeUs - startTimeUs) / timeline.blockSize;
      this.durationUs = this.getTimeUs(this.segmentCount);
   }

   public final long getTimeUs(long segment) {
      // Block index times per-block units is scaled to microseconds by the sample rate; e.g. block
      // 50, 160 per block, 8000 Hz gives 1,000,000.
      return TimeUtil.scaleLargeTimestamp(segment * this.segmentDurationUs, 1000000L, this.timeline.sampleRateHz);
   }

   @Override
   public final long getDurationUs() {
      return this.durationUs;
   }

   @Override
   public final SampleResult getSeekPoints(long timeUs) {
      // Rounds down to the block holding timeUs and clamps into [0, count-1]; e.g. 8000 Hz, 160
      // per block and 1,010,000 us give block 50.
      long segment = SearchUtil.clamp(this.timeline.sampleRateHz * timeUs / (this.segmentDurationUs * 1000000L), 0L, this.segmentCount + -1L);
      long start = this.startTimeUs;
      int segmentLength = this.timeline.blockSize;
      long segmentTimeUs = this.getTimeUs(segment);
      SeekPoint first = new SeekPoint(segmentTimeUs, segmentLength * segment + start);
      // A second point is added only when the time lies past the block start and a later block
      // exists; for 1,010,000 us the pair is blocks 50 and 51.
      if (segmentTimeUs < timeUs && segment != this.segmentCount + -1L) {
         long nextSegment = segment + 1L;
         long nextStart = this.startTimeUs;
         int nextSegmentLength = this.timeline.blockSize;
         long nextTimeUs = this.getTimeUs(nextSegment);
         SeekPoint second = new SeekPoint(nextTimeUs, nextSegment * nextSegmentLength + nextStart);
         return new SampleResult(first, second);
      } else {
         return new SampleResult(first, first);
      }
   }

   @Override
   public final boolean isSeekable() {
      return true;
   }
}
