/*
 * Serves one period for a single uri. prepare reports a placeholder timeline right away,
 * createPeriod builds a Dispatcher with a fresh data source and extractors, and releasePeriod
 * shuts that Dispatcher's loader down. As a SourceListener it also passes later timelines on to
 * the listener given to prepare, so prepare must be called first.
 */
package app.ads.internal;

import android.net.Uri;
import android.os.Handler;

import ads.util.AdsUtil;

public final class MediaSourceImpl implements MediaSource, SourceListener {

  @Override
  public final void onSourceInfoRefreshed(Codec source, Object manifest) {
    source.getPeriod(0, eventDispatcher, false);

    // A timestamp other than the sentinel used by prepare's placeholder counts as known. Trace: a
    // known timestamp is forwarded and sets pendingInitialTimeline, a later refresh without one is
    // dropped, and another known one is forwarded again. The incoming manifest is always replaced
    // by null.
    boolean isLive = eventDispatcher.timestamp != -9223372036854775807L;
    if (pendingInitialTimeline && !isLive) {
      // Keep the current timeline once one with a known duration was reported.
      return;
    }
    pendingPeriod = source;
    pendingInitialTimeline = isLive;
    listener.onSourceInfoRefreshed(source, /* manifest= */ null);
  }

  public final DataSourceFactory dataSource;
  public final ExtractorsProvider allocator;
  public final int bufferSize;

  public final TimedEntry eventDispatcher;

  public SourceListener listener;

  public final Handler  handler;

  public final Marker4 listenerHolder;


  public final Uri uri;
  public final int continueLoadingCount;

  public Codec pendingPeriod;
  public boolean pendingInitialTimeline;

  public MediaSourceImpl(
      Uri uri,
      DataSourceFactory dataSourceFactory,
      ExtractorsProvider allocator,
      int bufferSize,
      Handler handler,
      Marker4 listenerHolder,
      int continueLoadingCount) {
    this.uri = uri;
    this.dataSource = dataSourceFactory;
    this.allocator = allocator;
    this.bufferSize = bufferSize;
    this.handler = handler;
    this.listenerHolder = listenerHolder;
    this.continueLoadingCount = continueLoadingCount;
    this.eventDispatcher = new TimedEntry();
  }

  @Override
  public final void prepare(InternalPlayer mediaItem, boolean isTopLevelSource, SourceListener listener) {
    this.listener = listener;

    // The duration passed here is the same sentinel that onSourceInfoRefreshed checks for.
    FixedTimeline timeline = new FixedTimeline(/* durationUs= */ -9223372036854775807L);
    pendingPeriod = timeline;

    listener.onSourceInfoRefreshed(pendingPeriod, /* manifest= */ null);

  }

  @Override
  public final void releaseListener() {
    listener = null;
  }

  @Override
  public final void releaseSource() {}

  @Override
  public final MediaTrackSource createPeriod(int periodIndex, ChunkPool id) {
    // Only period index 0 is accepted.
    AdsUtil.checkArgument(periodIndex == 0);
    return new Dispatcher(
        uri,
          dataSource.create(),
          allocator.createExtractors(),
        bufferSize,
          handler,
        listenerHolder,
        this,
        id,
        continueLoadingCount);
  }

  @Override
  public final void releasePeriod(MediaTrackSource mediaPeriod) {
    Dispatcher dispatcher = (Dispatcher) mediaPeriod;
    ExtractorHolder extractorHolder = dispatcher.extractorHolder;
    Loader loader = dispatcher.loader;
    ReleaseTask releaseTask = new ReleaseTask(dispatcher, extractorHolder);
    // The running load is cancelled first. The release task is queued before shutdown because an
    // ExecutorService accepts no new tasks after shutdown but still runs the ones already
    // submitted. removeCallbacksAndMessages(null) then drops every pending message on the handler.
    LoadTask currentTask = loader.currentTask;
    if (currentTask != null) {
      currentTask.cancel(true);
    }
    loader.executor.execute(releaseTask);
    loader.executor.shutdown();
    dispatcher.handler.removeCallbacksAndMessages(null);
    dispatcher.released = true;
  }

}
