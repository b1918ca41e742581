/*
 * Tracks a media position that moves forward with real time while running, scaled by the current
 * playback speed. The position is kept as an accumulated base plus the time since startedAt, so
 * setAccumulated and setSpeed move startedAt to now whenever the base changes.
 */
package app.ads.internal;

import android.os.SystemClock;

/**
 * Pausable playback clock using SystemClock.elapsedRealtime with a configurable speed multiplier.
 */
public final class PlaybackClock implements MediaClock {
  public long accumulated;
  public long startedAt;
  public PlaybackSpeed speed = PlaybackSpeed.DEFAULT;
  public boolean running;

  public final void setAccumulated(long accumulated) {
    this.accumulated = accumulated;
    if (this.running) {
      // Resetting the start to now makes the new value the base; otherwise time elapsed since the
      // old start would be added on top of it.
      this.startedAt = SystemClock.elapsedRealtime();
    }
  }

  public final void copyFrom(MediaClock clock) {
    setAccumulated(clock.getElapsed());
    this.speed = clock.getSpeed();
  }

  @Override
  public final PlaybackSpeed setSpeed(PlaybackSpeed playbackSpeed) {
    if (this.running) {
      // Folds the time run at the old speed into the base first, so that earlier time is not
      // rescaled by the new speed.
      setAccumulated(getElapsed());
    }
    this.speed = playbackSpeed;
    return playbackSpeed;
  }

  @Override
  public final long getElapsed() {
    long scaledElapsed = this.accumulated;
    if (this.running) {
      long delta = SystemClock.elapsedRealtime() - this.startedAt;
      PlaybackSpeed playbackSpeed = this.speed;
      // At speed 1.0 the millisecond delta is only converted to microseconds; any other speed
      // multiplies it by the speed's scale.
      if (playbackSpeed.speed == 1.0f) {
        scaledElapsed += TimeUtil.msToUs(delta);
      } else {
        scaledElapsed += (playbackSpeed.scale * delta);
      }
    }
    return scaledElapsed;
  }

  @Override
  public final PlaybackSpeed getSpeed() {
    throw null;
  }
}
