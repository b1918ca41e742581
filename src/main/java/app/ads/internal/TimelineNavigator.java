/*
 * Base class of PlaybackEngineImpl, whose methods cast this to it and read its playbackInfo
 * timeline and current index. An empty timeline makes every check false.
 */
package app.ads.internal;

/** Navigation checks over the current timeline of the {@link PlaybackEngineImpl} that extends this class. */
public abstract class TimelineNavigator implements SettingsSource {

  public final TimelineWindow window = new TimelineWindow();

  /** The buffered position as a percentage of the duration (0 while either is unknown, 100 for no duration). */
  public final int getBufferedPercentage() {
    // Example: a buffered position of 2500 and a duration of 10000 give 25; 12000 gives 120, which
    // is capped to 100.
    long position = getBufferedPosition();
    long duration = getDuration();
    if (position == TimeUtil.TIME_UNSET || duration == TimeUtil.TIME_UNSET) {
      return 0;
    }
    return duration == 0 ? 100 : (int) Math.max(0, Math.min((position * 100) / duration, 100));
  }

  public final boolean hasNextWindow() {
    // The cast assumes that this is a PlaybackEngineImpl; any other subclass throws
    // ClassCastException here.
    PlaybackEngineImpl holder = (PlaybackEngineImpl) this;
    DataState currentState = holder.playbackInfo.timeline;
    return !currentState.isEmpty()
        && currentState.getWindow(holder.currentIndex(), window, 0L).hasNext();
  }

  public final boolean isCurrentWindowDynamic() {
    PlaybackEngineImpl holder = (PlaybackEngineImpl) this;
    DataState data = holder.playbackInfo.timeline;
    return !data.isEmpty() && data.getWindow(holder.currentIndex(), window, 0L).dynamic;
  }

  public final boolean hasNextPeriod() {
    PlaybackEngineImpl holder = (PlaybackEngineImpl) this;
    DataState data = holder.playbackInfo.timeline;
    // The next period index is -1 when there is no next period, so the method answers false in
    // that case.
    return !data.isEmpty()
        && data.getNextPeriodIndex(holder.currentIndex(), 0, false) != -1;
  }

  public final boolean hasPreviousPeriod() {
    PlaybackEngineImpl holder = (PlaybackEngineImpl) this;
    DataState data = holder.playbackInfo.timeline;
    return !data.isEmpty()
        && data.getPreviousPeriodIndex(holder.currentIndex(), 0, false) != -1;
  }
}
