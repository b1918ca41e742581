/*
 * Seek map backed by two parallel ascending arrays of times and byte offsets, answering
 * time-to-offset and offset-to-time lookups by binary search over them.
 */
package app.ads.internal;

public final class SeekTable implements Seeker {
  public final long durationUs;
  public final long[] offsets;
  public final long[] timesUs;
  public final long dataSize;

  public SeekTable(long[] timesUs, long[] offsets, long durationUs, long dataSize) {
    this.timesUs = timesUs;
    this.offsets = offsets;
    this.durationUs = durationUs;
    this.dataSize = dataSize;
  }

  @Override
  public boolean isSeekable() {
    return true;
  }

  @Override
  public long getDataEndPosition(){
    return dataSize;
  }

  @Override
  public long getDurationUs() {
    return durationUs;
  }

  // Returns the entry at or before timeUs, paired with the next entry when timeUs lies past it.
  @Override
  public SampleResult getSeekPoints(long timeUs) {
    int targetSampleIndex = SearchUtil.binarySearch(timesUs, timeUs, true, true);
    long timeUsAtTarget = timesUs[targetSampleIndex];
    long offsetAtTarget = offsets[targetSampleIndex];
    SeekPoint startPoint = new SeekPoint(timeUsAtTarget, offsetAtTarget);
    // An exact hit or the last entry gives one point twice; e.g. times {0,1000,2000} and timeUs
    // 1500, landing on index 1, pairs 1000 with 2000.
    if (timeUsAtTarget >= timeUs || targetSampleIndex == timesUs.length - 1) {
      return new SampleResult(startPoint, startPoint);
    } else {
      long timeUsAfterTarget = timesUs[targetSampleIndex + 1];
      long offsetAfterTarget = offsets[targetSampleIndex + 1];
      SeekPoint endPoint = new SeekPoint(timeUsAfterTarget, offsetAfterTarget);
      return new SampleResult(startPoint, endPoint);
    }
  }

  @Override
  public long getTimeUs(long offset) {
    // Same search on offsets, so offsets must rise with times for the mapped time to be right.
    int index = SearchUtil.binarySearch(offsets, offset, true, true);
    return timesUs[index];
  }
}
