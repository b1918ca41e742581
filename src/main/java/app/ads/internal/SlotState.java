package app.ads.internal;

/**
 * Holds a slot's header, track, tag and per-layer frames; isSameAt compares one layer with another state.
 */
public final class SlotState {
  public final TrackGroupArray header;
  public final TrackSelectionArray track;
  public final Object tag;
  public final EmptyKey[] frames;

  /**
   * Returns false for a null other; otherwise both track entry and frame at the given layer must
   * match, and layer must be a valid index into both arrays.
   */
  public final boolean isSameAt(SlotState other, int layer) {
    if (other == null) return false;
    return Preconditions.equal(this.track.selections[layer], other.track.selections[layer])
        && Preconditions.equal(this.frames[layer], other.frames[layer]);
  }

  public SlotState(TrackGroupArray header, TrackSelectionArray track, Object tag, EmptyKey[] frames) {
    this.header = header;
    this.track = track;
    this.tag = tag;
    this.frames = frames;
  }
}
