/*
 * Pairs a track group array with a flag array and adds two per-track boolean arrays, visited and
 * pending, which start all false.
 */
package app.ads.internal;

public final class BufferHolder {

  public final TrackGroupArray mode;
  public final boolean[] flags;
  public final boolean[] visited;
  public final boolean[] pending;

  public BufferHolder(TrackGroupArray tracks, boolean[] mode) {
    this.mode = tracks;
    this.flags = mode;
    int trackCount = tracks.length;
    this.visited = new boolean[trackCount];
    this.pending = new boolean[trackCount];
  }
}
