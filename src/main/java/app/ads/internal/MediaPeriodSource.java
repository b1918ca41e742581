/*
 * Publishes a timeline built from a stored position and seekable and live flags, and creates and
 * releases progressive periods that read the item's URI. startSource records the source id and
 * publishes the first timeline. Later setPosition calls republish only when a value changes. Each
 * timeline goes through dispatchData, so every registered listener gets it. createSession wires a
 * new period to a fresh data reader, an extractor and the period-0 request and callback
 * dispatchers, and dispatchEvent tears a period down.
 */
package app.ads.internal;

import android.net.Uri;

import java.util.Objects;

/**
 * Provides a single period that loads data from a {@link Uri}.
 */
public final class MediaPeriodSource extends AbstractDataSource {

  public final EntrySource mediaItem;
  public SourceId mediaId;
  public final SourceInfo sourceInfo;
  public final DataSourceFactory loadControl;
  public final ModuleHolder clock;
  public final HandlerFactory eventDispatcher;
  public final PlaceholderMarker analyticsCollector;
  public final int priority;

  /**
   * Stays true until the first setPosition call, so the timeline published by startSource is
   * wrapped and the first setPosition call is never skipped.
   */
  public boolean firstUpdate;
  public long positionUs;
  public boolean seekable;
  public boolean live;

  public MediaPeriodSource(
      SourceInfo sourceInfo,
      DataSourceFactory loadControl,
      ModuleHolder clock,
      HandlerFactory eventDispatcher,
      PlaceholderMarker analyticsCollector,
      int priority,
      ForwardingTimeline timeline) {
    this.mediaItem = Objects.requireNonNull(sourceInfo.playback);
    this.sourceInfo = sourceInfo;
    this.loadControl = loadControl;
    this.clock = clock;
    this.eventDispatcher = eventDispatcher;
    this.analyticsCollector = analyticsCollector;
    this.priority = priority;

    firstUpdate = true;
    // Unset position.
    positionUs = -9223372036854775807L;
  }

  /** Signals that the position of this MediaPeriod has updated. */
  public final void setPosition(long positionUs, boolean seekable, boolean live) {
    // Passing the unset marker keeps the stored position, so only the flags change; with 5000
    // stored, setPosition(unset, true, false) publishes 5000 with seekable true.
    if (positionUs == -9223372036854775807L) {
      positionUs = this.positionUs;
    }
    // Once the first update is done, a call that matches the stored position and both flags
    // publishes nothing.
    if (!firstUpdate
        && this.positionUs == positionUs
        && this.seekable == seekable
        && this.live == live) {
      // Nothing to do.
      return;
    }

    this.positionUs = positionUs;
    this.seekable = seekable;
    this.live = live;
    // Cleared before publishing, so the timeline built for setPosition goes out without the
    // ForwardingTimeline wrapper.
    firstUpdate = false;

    publishTimeline();
  }

  public final void publishTimeline() {
    Object unusedUid = TimelineUpdate.UID;
    // Both position arguments take positionUs; the live payload from sourceInfo is attached only
    // when the live flag is set, and null is passed otherwise.
    DataState newTimeline =
        new TimelineUpdate(
            positionUs,
            positionUs,
            seekable,
            sourceInfo,
            live ? sourceInfo.live : null);
    // True only before any setPosition call, for example when startSource publishes the first
    // timeline.
    if (firstUpdate) {
      newTimeline = new ForwardingTimeline(newTimeline);
    }
    dispatchData(newTimeline);
  }

  // AbstractDataSource implementation.

  @Override
  public final void startSource(SourceId mediaId) {
    // Kept so that each later createSession adds this id as a listener on its new data reader.
    this.mediaId = mediaId;
    publishTimeline();
  }

  @Override
  public final void stopSource() {
    // Do nothing.
  }

  // AdLoaderBridge implementation.

  @Override
  public final SourceInfo getRenderer() {
    return sourceInfo;
  }

  @Override
  public final void dispatchEvent(StreamCodec mediaPeriod) {
    // Releases the period's queues, loader and callbacks.
    ProgressivePeriod period = (ProgressivePeriod) mediaPeriod;
    // Queues are drained only if the period was prepared; each one is discarded to its end, and a
    // queue that still holds a session has that session and its downstream format cleared.
    if (period.prepared) {
      for (SampleQueue queue : period.sampleQueues) {
        queue.discardToEnd();
        if (queue.currentSession != null) {
          queue.currentSession = null;
          queue.downstreamFormat = null;
        }
      }
    }
    Loader loader = period.loader;
    LoadTask currentTask = loader.currentTask;
    // A load that is still running is cancelled with interruption before the release task is
    // queued.
    if (currentTask != null) {
      currentTask.cancel(true);
    }
    loader.executor.execute(new PeriodReleaseTask(period));
    loader.executor.shutdown();
    // A null token removes every pending callback and message on the period's handler; clearing
    // the callback stops further events reaching it.
    period.handler.removeCallbacksAndMessages(null);
    period.callback = null;
    period.released = true;
  }

  @Override
  public final StreamCodec createSession(KeyedValue id, Allocator2 allocator, long startPositionUs) {
    // Each session gets its own data reader; the source id is added only after startSource has set
    // it, so sessions created earlier get no listener.
    StreamDataSource dataReader = loadControl.create();
    SourceId mediaId = this.mediaId;
    if (mediaId != null) {
      dataReader.addListener(mediaId);
    }
    Object unusedData = ProgressivePeriod.DEFAULT_DATA;
    Uri uri = mediaItem.uri;
    ExtractorsProvider module = clock.module;
    ExtractorWrapper extractor = new ExtractorWrapper(module);
    HandlerFactory eventDispatcher = this.eventDispatcher;
    // Both dispatchers are narrowed to window index 0 and this period's id.
    SourceListenerList requestDispatcher = dataHandlers.forPeriod(0, id);
    PlaceholderMarker analyticsCollector = this.analyticsCollector;
    HandlerQueue callbackDispatcher = callbacks.withPeriod(0, id);
    Objects.requireNonNull(mediaItem);
    int priority = this.priority;
    return new ProgressivePeriod(
        uri,
        dataReader,
        extractor,
        eventDispatcher,
        requestDispatcher,
        analyticsCollector,
        callbackDispatcher,
        this,
        allocator,
        priority);
  }

  @Override
  public final void release() {
    // Do nothing.
  }
}
