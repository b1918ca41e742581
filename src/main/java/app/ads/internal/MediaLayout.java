/*
 * Immutable holder of a media layout's timing, format, segment array, and per-segment size and
 * offset tables. The arrays are stored as passed, not copied.
 */
package app.ads.internal;

public final class MediaLayout {

  public final int formatType;
  public final int flags;
  public final long startTime;
  public final long endTime;

  public final long duration;

  public final MediaFormat clock;
  public final int segmentCount;
  public final MediaSegment[] segments;

  public final int sequence;

  public final long[] offsets;

  public final long[] sizes;

  public MediaLayout(int formatType, int flags, long startTime, long endTime, long duration, MediaFormat clock, int segmentCount, MediaSegment[] segments, int sequence, long[] sizes, long[] offsets) {
    this.formatType = formatType;
    this.flags = flags;
    this.startTime = startTime;
    this.endTime = endTime;
    this.duration = duration;
    this.clock = clock;
    this.segmentCount = segmentCount;
    this.segments = segments;
    this.sequence = sequence;
    this.sizes = sizes;
    this.offsets = offsets;
  }

  public final MediaSegment getSegment(int index) {
    // Returns null when no segment array was given. Otherwise index must lie within the array, or
    // the access throws ArrayIndexOutOfBoundsException.
    if (segments == null) {
      return null;
    }
    return segments[index];
  }
}
