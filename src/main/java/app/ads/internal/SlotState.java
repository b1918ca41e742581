package app.ads.internal;

/**
 * Holds a slot's header, track, tag and per-layer frames; isSameAt compares one layer with another state.
 */
public final class SlotState {
  public final SlotHeader header;
  public final SlotTrack track;
  public final Object tag;
  public final EmptyKey[] frames;

  /**
   * Returns false for a null other; otherwise both track entry and frame at the given layer must
   * match, and layer must be a valid index into both arrays.
   */
  public final boolean isSameAt(SlotState other, int layer) {
    if (other == null) return false;
    return ObjectUtil.areEqual(this.track.entries[layer], other.track.entries[layer])
        && ObjectUtil.areEqual(this.frames[layer], other.frames[layer]);
  }

  public SlotState(SlotHeader header, SlotTrack track, Object tag, EmptyKey[] frames) {
    this.header = header;
    this.track = track;
    this.tag = tag;
    this.frames = frames;
  }
}
