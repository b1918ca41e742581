package app.ads.internal;

import java.util.Arrays;
import java.util.Objects;

import app.ads.internal.Preconditions;

/** Represents a selection of tracks exposed by an {@link InputGroup}. */
public class BaseTrackSelection
 {

  /** The selected {@link InputGroup}. */
  public final InputGroup group;
  /** The number of selected tracks within the {@link InputGroup}. Always greater than zero. */
  public final int length;

  public final int[] groupIndices;
  public final DecoderInput[] tracks;

  // Lazily initialized hashcode.
  public int cachedHashCode;

  /**
   * @param group The {@link InputGroup}. Must not be null.
   * @param tracks The indices of the selected tracks within the {@link InputGroup}. Must not be
   *     null or empty. May be in any order.
   * @param type Not used.
   */
  public BaseTrackSelection(InputGroup group, int[] tracks, int type) {
    Preconditions.checkState(tracks.length > 0);
    Objects.requireNonNull(group);
    this.group = group;
    this.length = tracks.length;

    // Set the formats, sorted by descending bit rate (EventComparator).
    this.tracks = new DecoderInput[length];
    for (int i = 0; i < tracks.length; i++) {
      this.tracks[i] = group.inputs[tracks[i]];
    }
    Arrays.sort(this.tracks, new EventComparator());

    // Set the format indices in the same order, or -1 where a format is not in the group.
    groupIndices = new int[length];
    for (int i = 0; i < length; i++) {
      DecoderInput track = this.tracks[i];
      int index = -1;
      for (int j = 0; j < group.inputs.length; j++) {
        if (track == group.inputs[j]) {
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
