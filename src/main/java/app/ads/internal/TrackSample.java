package app.ads.internal;

/** Holds a track state together with an index and a time. */
public final class TrackSample {

  public final DataState track;
  public final int index;
  public final long timeUs;

  public TrackSample(DataState track, int index, long timeUs) {
    this.track = track;
    this.index = index;
    this.timeUs = timeUs;
  }

}
