/*
 * Maps between playback time and byte position using an optional table indexed by whole percent of
 * the duration, where each entry is a position in 256ths of the data size. Both directions
 * interpolate linearly between neighbouring entries. Without a table the stream is not seekable:
 * every time maps to the first byte after the header, and every position maps to time zero.
 */
package app.ads.internal;

import app.ads.internal.Preconditions;

/**
 * SeekMap backed by a percentage-to-offset table; supports time-to-position lookup and inverse.
 */
public final class SeekTableMap implements Seeker {
  public final long[] seekTable;
  public final long startTime;
  public final int headerSize;
  public final long dataSize;
  public final long endPosition;
  public final long durationUs;

  @Override
  public final SampleResult getSeekPoints(long timeUs) {
    if (!isSeekable()) {
      SeekPoint point = new SeekPoint(0, startTime + ((long) headerSize));
      return new SampleResult(point, point);
    }
    // Clamping to 0..durationUs keeps the percent below within 0..100.
    long clampedTimeUs = SearchUtil.clamp(timeUs, 0, durationUs);
    double clampedTime = (double) clampedTimeUs;
    double duration = (double) durationUs;
    Double.isNaN(clampedTime);
    Double.isNaN(duration);
    double percent = (clampedTime * 100.0d) / duration;
    // Table entries are offsets scaled to 0..256 of the data size.
    double scaledPosition = 0.0d;
    if (percent <= 0.0d) {
      scaledPosition = 0.0d;
    } else if (!(percent >= 100.0d)) {
      // Example: with durationUs 10,000,000 and timeUs 2,550,000, percent is 25.5 and index is 25;
      // with table[25]=60 and table[26]=64, the scaled position is 60 + 4*0.5 = 62.
      int index = (int) percent;
      long[] table = this.seekTable;
      Preconditions.checkNotNull(table);
      double lower = (double) table[index];
      // The last segment runs up to the full data size, 256/256.
      double upper = index == 99 ? 256.0d : (double) table[index + 1];
      double currentPercent = percent;
      double indexValue = (double) index;
      Double.isNaN(indexValue);
      Double.isNaN(lower);
      Double.isNaN(lower);
      scaledPosition = lower + ((upper - lower) * (currentPercent - indexValue));
    } else {
      scaledPosition = 256.0d;
    }
    double size = (double) this.dataSize;
    Double.isNaN(size);
    // Scales back by dataSize/256 and clamps the offset to headerSize..dataSize-1, so a seek never
    // lands in the header or past the last byte. Continuing the example with dataSize 25,600, the
    // offset is 6,200.
    SeekPoint seekPoint = new SeekPoint(clampedTimeUs, this.startTime + SearchUtil.clamp(Math.round((scaledPosition / 256.0d) * size), (long) this.headerSize, this.dataSize - 1));
    return new SampleResult(seekPoint, seekPoint);
  }

  @Override
  public final long getTimeUs(long position) {
    long offset = position - this.startTime;
    // Positions at or before the end of the header map to time zero.
    if (!isSeekable() || offset <= ((long) this.headerSize)) {
      return 0;
    }
    long[] table = this.seekTable;
    Preconditions.checkNotNull(table);
    double offsetValue = (double) offset;
    Double.isNaN(offsetValue);
    Double.isNaN(offsetValue);
    double size = (double) this.dataSize;
    Double.isNaN(size);
    Double.isNaN(size);
    double scaledPosition = (offsetValue * 256.0d) / size;
    // The index found for the scaled position picks a percent segment; lowerTimeUs and upperTimeUs
    // are the times at index and index+1 percent of the duration.
    int index = SearchUtil.binarySearch(table, (long) scaledPosition, true, true);
    // Multiplying before dividing by 100 avoids losing the fractional percent of durationUs.
    long product = ((long) index) * this.durationUs;
    long lowerTimeUs = product / 100;
    long lowerEntry = table[index];
    int nextIndex = index + 1;
    long upperTimeUs = (this.durationUs * ((long) nextIndex)) / 100;
    long upperEntry = index == 99 ? 256 : table[nextIndex];
    double interpolation = 0.0d;
    // When neighbouring entries are equal, interpolation stays 0 to avoid dividing by zero, and
    // the segment's lower time is returned.
    if (lowerEntry != upperEntry) {
      double lowerValue = (double) lowerEntry;
      Double.isNaN(lowerValue);
      Double.isNaN(lowerValue);
      double distance = scaledPosition - lowerValue;
      double span = (double) (upperEntry - lowerEntry);
      Double.isNaN(span);
      Double.isNaN(span);
      interpolation = distance / span;
    }
    double timeSpan = (double) (upperTimeUs - lowerTimeUs);
    Double.isNaN(timeSpan);
    Double.isNaN(timeSpan);
    return lowerTimeUs + Math.round(interpolation * timeSpan);
  }

  public SeekTableMap(long startTime, int headerSize, long durationUs, long dataSize, long[] seekTable) {
    this.startTime = startTime;
    this.headerSize = headerSize;
    this.durationUs = durationUs;
    this.seekTable = seekTable;
    this.dataSize = dataSize;
    // A dataSize of -1 means the length is unknown, so the end position is also -1.
    this.endPosition = dataSize != -1 ? startTime + dataSize : -1;
  }

  @Override
  public final long getDataEndPosition() {
    return this.endPosition;
  }

  @Override
  public final long getDurationUs() {
    return this.durationUs;
  }

  @Override
  public final boolean isSeekable() {
    return this.seekTable != null;
  }
}
