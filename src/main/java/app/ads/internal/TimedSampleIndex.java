/*
 * Per-sample offsets, sizes, times and flags kept as parallel arrays, checked at construction to
 * be equal in length, with searches for the nearest sync sample around a time.
 */
package app.ads.internal;

import ads.util.AdsUtil;

public final class TimedSampleIndex {

  public final int[] flags;

  public final long[] offsets;
  public final int[] sizes;
  public final int maximumSize;
  public final long[] timesUs;
  public final int length;

  public TimedSampleIndex(long[] offsets, int[] sizes, int maximumSize,
      long[] timesUs, int[] flags) {
    AdsUtil.checkArgument(sizes.length == timesUs.length);
    AdsUtil.checkArgument(offsets.length == timesUs.length);
    AdsUtil.checkArgument(flags.length == timesUs.length);
    this.offsets = offsets;
    this.sizes = sizes;
    this.maximumSize = maximumSize;
    this.timesUs = timesUs;
    this.flags = flags;
    length = offsets.length;
  }

  public int previousSyncIndex(long timeUs) {
    int startIndex =
        SearchUtil.binarySearch(
            timesUs,
            timeUs,
            true,
            false);
    // Walks back from the searched index to the first sample with flag bit 0 set. With times 0,
    // 10, 20, 30 and flags 1, 0, 0, 1, a start at 2 returns 0; a start below 0, or no sync sample,
    // returns -1.
    for (int i = startIndex; i >= 0; i--) {
      // Bit 0 of the sample flags marks a sync sample.
      if ((flags[i] & 1) != 0) {
        return i;
      }
    }
    return -1;
  }

  public int nextSyncIndex(long timeUs) {
    int startIndex =
        SearchUtil.binarySearchCeil(
            timesUs,
            timeUs,
            true,
            false);
    // Forward counterpart: from the ceiling index, returns the first sync sample at or after it,
    // or -1.
    for (int i = startIndex; i < timesUs.length; i++) {
      if ((flags[i] & 1) != 0) {
        return i;
      }
    }
    return -1;
  }
}
