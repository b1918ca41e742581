/*
 * Shared timing and state fields for a reader that subclasses drive through readDuration and
 * advance. reset either restarts at state 0 with fresh stats and zero duration or moves to state
 * 1. In both cases it sets the elapsed offset to -1 and the paused time to 0.
 */
package app.ads.internal;

import org.checkerframework.checker.nullness.qual.EnsuresNonNullIf;

public abstract class TimingState {

  public final Stopwatch stopwatch;
  public boolean started;
  public int state;
  public int rate;
  public TimerSource timer;
  public StatsHolder stats;
  public long durationNanos;
  public long lastTimestamp;
  public TrackSource mode;
  public boolean paused;
  public long elapsedOffset;
  public Seekable listener;
  public long pausedAt;

  public TimingState() {
    stopwatch = new Stopwatch();
    stats = new StatsHolder();
  }

  public void reset(boolean stateReset) {
    if (stateReset) {
      stats = new StatsHolder();
      durationNanos = 0;
      state = 0;
    } else {
      state = 1;
    }
    elapsedOffset = -1;
    pausedAt = 0;
  }

  public abstract long readDuration(ByteReader input);

  /**
   * When advance returns false, the nullness checker treats format.format as non-null.
   */
  @EnsuresNonNullIf(expression = "#3.format", result = false)
  public abstract boolean advance(ByteReader input, long timestamp, StatsHolder format)
      throws ParserException;

  // Multiplies by the rate and divides by 1000000.
  public final long scaleToMillis(long timestamp) {
    // Example: timestamp 2,000,000 at rate 48,000 gives 96,000. The product is formed before the
    // division.
    return timestamp * rate / 1000000;
  }

  public void setPausedAt(long pausedAt) {
    this.pausedAt = pausedAt;
  }
}
