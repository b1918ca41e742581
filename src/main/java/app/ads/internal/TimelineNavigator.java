package app.ads.internal;

/** Navigation checks over the current timeline of the {@link WindowHolder} that extends this class. */
public abstract class TimelineNavigator implements SettingsSource {

  public final TimelineWindow window = new TimelineWindow();

  public final boolean hasNextWindow() {
    WindowHolder holder = (WindowHolder) this;
    DataState currentState = holder.playbackInfo.timeline;
    return !currentState.isEmpty()
        && currentState.getWindow(holder.currentIndex(), window, 0L).hasNext();
  }

  public final boolean isCurrentWindowDynamic() {
    WindowHolder holder = (WindowHolder) this;
    DataState data = holder.playbackInfo.timeline;
    return !data.isEmpty() && data.getWindow(holder.currentIndex(), window, 0L).dynamic;
  }

  public final boolean hasNextPeriod() {
    WindowHolder holder = (WindowHolder) this;
    DataState data = holder.playbackInfo.timeline;
    return !data.isEmpty()
        && data.getNextPeriodIndex(holder.currentIndex(), 0, false) != -1;
  }

  public final boolean hasPreviousPeriod() {
    WindowHolder holder = (WindowHolder) this;
    DataState data = holder.playbackInfo.timeline;
    return !data.isEmpty()
        && data.getPreviousPeriodIndex(holder.currentIndex(), 0, false) != -1;
  }
}
