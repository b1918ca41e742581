package app.ads.internal;

import java.util.Arrays;
import java.util.Objects;

import media.util.Preconditions;

/** Represents a selection of tracks exposed by a {@link TrackGroup}. */
public class BaseTrackSelection
 {

  /** The selected {@link TrackGroup}. */
  public final TrackGroup group;
  /** The number of selected tracks within the {@link TrackGroup}. Always greater than zero. */
  public final int length;

  public final int[] groupIndices;
  public final Format[] tracks;

  // Lazily initialized hashcode.
  public int cachedHashCode;

  /**
   * @param group The {@link TrackGroup}. Must not be null.
   * @param tracks The indices of the selected tracks within the {@link TrackGroup}. Must not be
   *     null or empty. May be in any order.
   * @param type Not used.
   */
  public BaseTrackSelection(TrackGroup group, int[] tracks, int type) {
    Preconditions.checkState(tracks.length > 0);
    Objects.requireNonNull(group);
    this.group = group;
    this.length = tracks.length;

    // Set the formats, sorted with FormatComparator.INSTANCE.
    this.tracks = new Format[length];
    for (int i = 0; i < tracks.length; i++) {
      this.tracks[i] = group.formats[tracks[i]];
    }
    Arrays.sort(this.tracks, FormatComparator.INSTANCE);

    // Set the format indices in the same order, or -1 where a format is not in the group.
    groupIndices = new int[length];
    for (int i = 0; i < length; i++) {
      Format track = this.tracks[i];
      int index = -1;
      for (int j = 0; j < group.formats.length; j++) {
        if (track == group.formats[j]) {
          index = j;
          break;
        }
      }
      groupIndices[i] = index;
    }
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null || getClass() != obj.getClass()) {
      return false;
    }
    BaseTrackSelection other = (BaseTrackSelection) obj;
    return group == other.group && Arrays.equals(groupIndices, other.groupIndices);
  }

  @Override
  public final int hashCode() {
    if (cachedHashCode == 0) {
      int result = System.identityHashCode(group);
      result = 31 * result + Arrays.hashCode(groupIndices);
      cachedHashCode = result;
    }
    return cachedHashCode;
  }
}
