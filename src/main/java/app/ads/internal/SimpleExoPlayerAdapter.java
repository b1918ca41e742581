/*
 * Adapts a media player for ad playback. The constructor builds the player with a stream-control
 * object and a track-selection object, then chooses a chain of data-source factories from config
 * and global flags. setSources turns URIs into media sources and prepares the player. The adapter
 * adds itself to the player's analytics listeners. Its transfer and load callbacks update byte
 * counters and queue HTTP responses for content-length totals. They also forward errors and
 * completions to the PlayerCallback set by setListener. Format metadata and gcache details go to
 * the weakly held AdViewController only when the GCACHE_LOGGING flag is set. release detaches and
 * drops the player, after which several control methods return early.
 */
package app.ads.internal;

import android.content.Context;
import android.net.Uri;
import android.view.Surface;

import ads.util.AdsUtil;
import ads.util.AdLog;
import ads.signals.AdsGlobals;
import ads.dialog.AdAvailability;
import app.ads.internal.Preconditions;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.annotation.concurrent.GuardedBy;

public final class SimpleExoPlayerAdapter extends PlayerAdapter implements SourceId, FileEventListener {
  public static final int DEFAULT_STATE = 0;

  public final Context context;
  public final PlayerConfig config;

  /**
   * Held weakly so the adapter does not keep the controller reachable; every use calls get() and
   * checks for null before sending.
   */
  public final WeakReference<AdViewController> eventSinkRef;

  /**
   * Observers for notifyBuffering. Entries are weak, so a collected observer is skipped, but its
   * empty reference stays in the set.
   */
  public final Set<WeakReference<AdapterObserver>> listeners = new HashSet<>();

  /**
   * timeouts becomes the builder's streamControl, and its thresholds are set by the four buffer
   * setters. cache becomes the builder's bandwidth object and also holds the track selection
   * parameters that setTrackEnabled replaces.
   */
  public final RetryPolicy timeouts;
  public final TrackSelectorImpl cache;
  public final ProgressiveSourceFactory mediaSourceFactory;

  public final int bufferDurationMs;
  public AudioPlayerImpl player;
  public PlayerCallback listener;

  public ByteBuffer pendingData;
  public boolean dataIsFinal;

  /**
   * Guards pendingResponses: onTransferStarted appends to the list and getContentLength drains it,
   * both while holding this object.
   */
  public final Object lock = new Object();
  @GuardedBy("httpDataSourcesLock") public final ArrayList<HttpSource> pendingResponses;
  /**
   * Latest GcacheDataSource seen by onTransferStarted. It is volatile so the getters see the
   * newest reference without taking lock.
   */
  public volatile GcacheDataSource lastResponse;

  /**
   * bytesLoaded sums onBytesTransferred amounts. contentLengthBytes sums header lengths drained
   * from pendingResponses. segmentsLoaded sums onProgress amounts. All three start at 0.
   */
  public int bytesLoaded;
  public long contentLengthBytes;
  public int segmentsLoaded;
  public final String userAgent;
  /** The data sources made for this adapter, held weakly. */
  public final List<WeakReference<StreamDataSource>> dataSources = new ArrayList<>();

  public SimpleExoPlayerAdapter(Context context, PlayerConfig config, AdViewController eventSink) {
    this.context = context;
    this.config = config;
    eventSinkRef = new WeakReference<>(eventSink);
    timeouts = new RetryPolicy();
    cache = new TrackSelectorImpl(context);

    if (AdLog.isEnabled()) {
      AdLog.debug("OfficialSimpleExoPlayerAdapter initialize " + this);
    }
    // Paired with the decrement in finalize, so instanceCount counts adapters constructed but not
    // yet finalized.
    instanceCount.incrementAndGet();

    RendererFactory rendererFactory = new RendererFactory(this);

    AudioPlayerBuilder playerBuilder = new AudioPlayerBuilder(context, rendererFactory);
    // The builder may no longer be changed once it has been built.
    Preconditions.checkState(!playerBuilder.built);
    playerBuilder.bandwidth = this.cache;
    Preconditions.checkState(!playerBuilder.built);
    playerBuilder.streamControl = this.timeouts;
    Preconditions.checkState(!playerBuilder.built);
    // Marking the builder built after the last setting makes any later checkState(!built) on it
    // fail.
    playerBuilder.built = true;

    AudioPlayerImpl player = new AudioPlayerImpl(playerBuilder);
    this.player = player;

    // Joining the analytics listeners here is undone in release, before the player is released.
    player.isInitialized = false;
    player.analyticsCollector.listeners.add(this);

    this.bytesLoaded = 0;
    this.contentLengthBytes = 0;
    this.segmentsLoaded = 0;

    pendingResponses = new ArrayList<>();
    lastResponse = null;

    // A null eventSink, or a null ad unit path, gives an empty userAgent; bufferDurationMs
    // likewise falls back to 0 without a sink.
    userAgent =
        eventSink != null && eventSink.getAdUnitPath() != null ? eventSink.getAdUnitPath() : "";
    bufferDurationMs = eventSink != null ? eventSink.getDepth() : 0;
    // agent is handed to whichever network factory is chosen below; with no eventSink,
    // buildIdentifier receives a null version name.
    String agent =
        AdsGlobals.shared.buildIdentifier(context, eventSink != null ? eventSink.getBase().versionName : null);
    DataSourceFactory dataSourceFactory;

    if (dataIsFinal && pendingData.limit() > 0) {
      final byte[] data = new byte[pendingData.limit()];
      pendingData.get(data);
      dataSourceFactory = () -> new ByteArrayDataSource2(data);
    } else {
      // Example: with wrapWithListener false, allowGcache is true whatever the flags are. With
      // wrapWithListener true and only GCACHE_ENABLED set, it is false; both flags must be set.
      boolean allowGcache =
          (AdGlobals.INSTANCE.flags.isFlagSet(AdFlags.GCACHE_ENABLED)
              && AdGlobals.INSTANCE.flags.isFlagSet(AdFlags.GCACHE_LOGGING))
              || !config.wrapWithListener;
      // A connectionCount above 0 selects the cache-backed factory; 0 or below selects
      // SessionCreator.
      if (config.connectionCount > 0) {
        dataSourceFactory = new CacheBackedSourceFactory(this, agent, allowGcache);
      } else {
        dataSourceFactory = new SessionCreator(this, agent, allowGcache);
      }
      // The wrap is applied after the base choice, so ProducerFactory decorates whichever factory
      // was selected.
      if (config.wrapWithListener) {
        dataSourceFactory = new ProducerFactory(this, dataSourceFactory);
      }

      // A non-empty buffer is copied out, and BufferedSourceProvider is layered outermost, around
      // any ProducerFactory wrap.
      if (pendingData != null && pendingData.limit() > 0) {
        final byte[] data = new byte[pendingData.limit()];
        pendingData.get(data);
        dataSourceFactory = new BufferedSourceProvider(dataSourceFactory, data);
      }
    }

    // The extractor set is also fixed by a global flag, read once here.
    ExtractorsProvider factory =
        AdGlobals.INSTANCE.flags.isFlagSet(AdFlags.EXTRACTOR_SELECTOR_FLAG)
            ? DefaultExtractors2.INSTANCE
            : DecoderFactory.DEFAULT_FACTORY;
    mediaSourceFactory = new ProgressiveSourceFactory(dataSourceFactory, factory);
  }

  @Override
  public final void setSources(Uri[] uris, String referrerUrl, ByteBuffer pendingData, boolean isFinal) {
    if (player == null) {
      return;
    }

    this.pendingData = pendingData;
    this.dataIsFinal = isFinal;

    MediaSource[] sources = new MediaSource[uris.length];
    for (int i = 0; i < uris.length; ++i) {
      sources[i] = createMediaSource(uris[i]);
    }

    MediaSource source =
        uris.length == 1 ? sources[0] : new ConcatenatedSource(false, sources);

    // verifyApplicationThread runs before each direct use of playerImpl or audioFocusManager.
    player.verifyApplicationThread();
    player.playerImpl.setMediaSources(Collections.singletonList(source), true);
    player.verifyApplicationThread();
    // Focus is requested with the current playWhenReady. updateAudioFocus then gets that flag, the
    // request result and the state derived from both, all before prepare.
    boolean playWhenReady = player.isPlayWhenReady();
    int focusState = player.audioFocusManager.requestFocus(playWhenReady);
    player.updateAudioFocus(
        playWhenReady, focusState, AudioPlayerImpl.getAudioFocusState(playWhenReady, focusState));
    player.playerImpl.prepare();
    // Each call that reaches prepare adds one to activePlayers; release subtracts one when it
    // drops the player.
    activePlayers.incrementAndGet();
  }

  @Override
  public final void setSources(Uri[] uris, String referrerUrl) {
    // Supplies an empty buffer and isFinal false, so no preloaded bytes accompany the URIs.
    setSources(uris, referrerUrl, ByteBuffer.allocate(0), false);
  }

  @Override
  public final void release() {
    // A second call finds player null and leaves activePlayers unchanged.
    if (player != null) {
      player.analyticsCollector.listeners.remove(this);
      player.release();
      // After this, pause, seekTo, setMuted, getBufferedPercentage and the position, duration and
      // buffered-duration getters must not be called, since they use player without a null check.
      player = null;
      activePlayers.decrementAndGet();
    }
  }

  @Override
  public final void setVideoSurface(Surface surface, boolean visible) {
    if (player == null) {
      return;
    }

    player.verifyApplicationThread();
    player.setOutput(surface);
    // A null surface sets both video dimensions to 0; any other surface sets both to -1.
    int size = surface == null ? 0 : -1;
    player.setVideoSize(size, size);
  }

  @Override
  public final void setVolume(float volume, boolean audioFocusGained) {
    if (player == null) {
      return;
    }

    player.verifyApplicationThread();
    // Example: 1.5 becomes 1.0, -0.2 becomes 0.0, and 0.4 is kept.
    float clampedVolume = Math.max(0.0F, Math.min(volume, 1.0F));
    // Skipped when the value is unchanged, so repeating it notifies no one. Renderers get the
    // value scaled by the focus manager's mVolume, for example 0.5 with mVolume 0.2 sends 0.1. The
    // collector and the audio listeners get the unscaled value.
    if (player.volume != clampedVolume) {
      player.volume = clampedVolume;
      player.sendMessageToRenderers(1, 2, player.audioFocusManager.mVolume * clampedVolume);
      player.analyticsCollector.onVolumeChanged(clampedVolume);
      for (VolumeListener volumeListener : player.audioListeners) {
        volumeListener.onVolumeChanged(clampedVolume);
      }
    }
  }

  @Override
  public final void setListener(PlayerCallback listener) {
    this.listener = listener;
  }

  @Override
  public final void pause() {
    player.setPlayWhenReady(false);
  }

  @Override
  public final void seekTo(long positionMs) {
    player.seekTo(player.getCurrentWindowIndex(), positionMs);
  }

  @Override
  public final boolean isPlayerAttached() {
    return player != null;
  }

  @Override
  public final void setBufferForPlaybackMs(int bufferForPlaybackMs) {
    // Each of these four setters multiplies by 1000L, so the product is a long: 2500 becomes
    // 2500000, and an input of 3000000 does not overflow int arithmetic. The write is made while
    // holding the timeouts monitor.
    synchronized (timeouts) {
      timeouts.slowThreshold = bufferForPlaybackMs * 1000L;
    }
  }

  @Override
  public final void setBufferForPlaybackAfterRebufferMs(int bufferForPlaybackAfterRebufferMs) {
    synchronized (timeouts) {
      timeouts.fastThreshold = bufferForPlaybackAfterRebufferMs * 1000L;
    }
  }

  @Override
  public final void setMinBufferMs(int minBufferMs) {
    synchronized (timeouts) {
      timeouts.longTimeout = minBufferMs * 1000L;
    }
  }

  @Override
  public final void setMaxBufferMs(int maxBufferMs) {
    synchronized (timeouts) {
      timeouts.maxTimeout = maxBufferMs * 1000L;
    }
  }

  @Override
  public final void notifyBuffering(int bufferDurationMs) {
    // Collected observers return null from get() and are skipped.
    for (WeakReference<AdapterObserver> weakReference : listeners) {
      AdapterObserver progressListener = weakReference.get();
      if (progressListener != null) {
        progressListener.onAdapterEvent(bufferDurationMs);
      }
    }
  }

  @Override
  public final int getBufferedPercentage() {
    return this.player.getBufferedPercentage();
  }

  @Override
  public final void setMuted(boolean mute) {
    this.player.setMuted(mute);
  }

  @Override
  public final long getCurrentPosition() {
    return this.player.getCurrentPosition();
  }

  @Override
  public final long getTotalDuration() {
    player.verifyApplicationThread();
    return player.playerImpl.getDuration();
  }

  @Override
  public final int getSegmentsLoaded() {
    return segmentsLoaded;
  }

  @Override
  public final long getRawBytesLoaded() {
    return bytesLoaded;
  }

  @Override
  public final long getBytesLoaded() {
    // Reports bytesLoaded only until a gcache stream is ready; from then on it reports 0.
    if (!isResponseReady()) {
      return bytesLoaded;
    }

    return 0;
  }

  @Override
  public final long getCachedBytes() {
    if (!isResponseReady()) {
      return 0;
    }

    // Example: with bytesLoaded 8000 and cachedLength 5000 on a cache hit, the result is 5000. A
    // miss gives 0.
    if (lastResponse.cacheHit) {
      return Math.min(bytesLoaded, lastResponse.cachedLength);
    }

    return 0;
  }

  @Override
  public final long getContentLength() {
    if (!isResponseReady()) {
      synchronized (lock) {
        // Each queued response is removed as it is counted, so it adds to the total once. For
        // example, responses of 1000 and 2500 give 3500, and a later call with nothing queued
        // returns 3500 again.
        while (pendingResponses.size() > 0) {
          contentLengthBytes += getContentLengthFromResponse(pendingResponses.remove(0));
        }
      }

      return contentLengthBytes;
    }

    // With a ready gcache stream, its own length is returned and the queued responses are left
    // untouched.
    return lastResponse.getContentLength();
  }

  @Override
  public final void setTrackEnabled(boolean enableLogging) {
    if (null == player) {
      return;
    }

    int typeNumber = 0;
    // Applies the setting to the first two renderers.
    while (true) {
      player.verifyApplicationThread();
      int rendererCount = player.playerImpl.renderers.length;
      if (typeNumber >= 2) {
        return;
      }
      // Each pass copies the current parameters, disables renderer typeNumber when enableLogging
      // is false (or enables it when true), and installs the copy. The second pass therefore
      // builds on the first pass's result.
      TrackSelectionParamsBuilder dataSourceBuilderCopy = new TrackSelectionParamsBuilder(cache.parameters.get());
      dataSourceBuilderCopy.setRendererDisabled(typeNumber, !enableLogging);
      cache.setParameters(new TrackSelectionParams(dataSourceBuilderCopy));
      typeNumber++;
    }
  }

  @Override
  public final long getBufferedDuration() {
    player.verifyApplicationThread();
    return player.playerImpl.getTotalBufferedDuration();
  }

  public final MediaSource createMediaSource(Uri uri) {
    Collections.emptyList();
    Collections.emptyMap();
    List keys = Collections.emptyList();
    List entries = Collections.emptyList();
    // A null uri yields a null location in the SourceInfo rather than failing here.
    EntrySource location = uri != null ? new EntrySource(uri, keys, entries) : null;
    SourceInfo mediaItem =
        new SourceInfo("", new EntryBounds(), location, new EntryLiveConfig(), ConfigValues.DEFAULT);

    // Written into the shared factory before each createSource, so every source gets
    // config.minRetryCount.
    mediaSourceFactory.minRetryCount = config.minRetryCount;

    return mediaSourceFactory.createSource(mediaItem);
  }

  /**
   * Reads the content length from the response headers; returns 0 if it is missing or cannot be
   * parsed.
   */
  private long getContentLengthFromResponse(HttpSource dataSource) {
    long contentLength = 0;

    Map<String, List<String>> headers = dataSource.getHeaders();
    if (null != headers) {
      // Stops at the first entry that isContentLength accepts and whose first value parses. A
      // value such as "abc" is skipped, and later entries are still searched.
      for (Map.Entry<String, List<String>> entry : headers.entrySet()) {
        try {
          if (null != entry
              && null != entry.getKey()
              && (AdsUtil.isContentLength("content-length", entry.getKey()))
              && null != entry.getValue()
              && null != entry.getValue().get(0)) {
            contentLength = Long.parseLong(entry.getValue().get(0));
            break;
          }
        } catch (NumberFormatException ignored) {
          // Ignore this value when reading content lengths
        }
      }
    }

    return contentLength;
  }

  public final boolean isResponseReady() {
    // Ready needs a gcache source to have started and to have a cached stream. The byte and length
    // getters switch between counters on this test.
    return (null != lastResponse && lastResponse.cachedStream != null);
  }

  @Override
  public final void onTransferInitializing(StreamDataSource source, DataRequest dataSpec, boolean isNetwork) {}

  @Override
  public final void onTransferStarted(StreamDataSource source, DataRequest dataSpec, boolean isNetwork) {
    // HTTP sources are queued under lock for getContentLength. A gcache source instead replaces
    // lastResponse, and logging is considered for it.
    if (source instanceof HttpSource) {
      synchronized (lock) {
        pendingResponses.add((HttpSource) source);
      }
    } else if (source instanceof GcacheDataSource) {
      lastResponse = (GcacheDataSource) source;
      AdViewController eventSink = eventSinkRef.get();
      if (AdGlobals.INSTANCE
              .flags
              .isFlagSet(AdFlags.GCACHE_LOGGING) // log only if flag GCACHE_LOGGING is set
          && eventSink != null
          && lastResponse.fromCache) {
        // Posted to AdAvailability.handler rather than sent directly, and only for sources marked
        // fromCache.
        Map<String, String> appVideoData = new HashMap<>();
        appVideoData.put("gcacheHit", String.valueOf(lastResponse.cacheHit));
        appVideoData.put("gcacheDownloaded", String.valueOf(lastResponse.isFresh));
        AdAvailability.handler.post(new GcacheInfoRunnable(eventSink, appVideoData));
      }
    }
  }

  @Override
  public final void onBytesTransferred(StreamDataSource source, DataRequest dataSpec, boolean isNetwork, int bytesTransferred) {
    // No check on source type, so bytes from every source are summed.
    bytesLoaded += bytesTransferred;
  }

  @Override
  public final void onProgress(
      Clock2 eventContext, int bytesTransferred, long totalBytesTransferred) {
    // Adds the amount to segmentsLoaded, a total kept separate from bytesLoaded.
    segmentsLoaded += bytesTransferred;
  }

  @Override
  public final void onTransferEnded(StreamDataSource source, DataRequest dataSpec, boolean isNetwork) {
  }

  @Override
  public final void onData(Clock2 eventContext, Object output, long renderTimeMs) {
    if (null != listener) {
      listener.onDataReceived();
    }
  }

  @Override
  public final void onRetry(Clock2 eventContext, int retryCount) {
    if (null != listener) {
      listener.onRetry(retryCount);
    }
  }

  @Override
  public final void onError(
      Clock2 eventContext, EventKey loadEventInfo, EventParams extras, IOException error, boolean wasCanceled) {
    if (null != listener) {
      // config.reportLoadExceptions decides whether the IOException goes out as an exception
      // report or as an error report.
      if (config.reportLoadExceptions) {
        listener.reportException("onLoadException", error);
      } else {
        listener.reportError("onLoadError", error);
      }
    }
  }

  @Override
  public final void onComplete(Clock2 eventContext, CompletionInfo loadEventInfo) {
    if (null != listener) {
      listener.onLoadComplete(loadEventInfo.durationMs, loadEventInfo.bytesLoaded);
    }
  }

  @Override
  public final void finalize() {
    // Balances the increment made in the constructor.
    instanceCount.decrementAndGet();
    if (AdLog.isEnabled()) {
      AdLog.debug("OfficialSimpleExoPlayerAdapter finalize " + this);
    }
  }

  @Override
  public final void onResponse(Clock2 eventContext, MediaFormat format, LoadInfo extras) {
    // Sends format fields straight to eventSink on the calling thread. Nothing is sent when the
    // flag is clear, the sink was collected, or format is null.
    AdViewController eventSink = eventSinkRef.get();
    // log only if flag GCACHE_LOGGING is set
    if (AdGlobals.INSTANCE.flags.isFlagSet(AdFlags.GCACHE_LOGGING) && eventSink != null && format != null) {
      Map<String, String> appVideoData = new HashMap<>();
      appVideoData.put("audioMime", format.mimeType);
      appVideoData.put("audioSampleMime", format.mimeType);
      appVideoData.put("audioCodec", format.formatKey);
      eventSink.sendEvent("onMetadataEvent", appVideoData);
    }
  }

  @Override
  public final void onRequest(Clock2 eventContext, MediaFormat format, LoadInfo extras) {
    AdViewController eventSink = eventSinkRef.get();
    // log only if flag GCACHE_LOGGING is set
    if (AdGlobals.INSTANCE.flags.isFlagSet(AdFlags.GCACHE_LOGGING) && eventSink != null && format != null) {
      Map<String, String> appVideoData = new HashMap<>();
      appVideoData.put("frameRate", String.valueOf(format.frameRate));
      appVideoData.put("bitRate", String.valueOf(format.averageBitrate));
      appVideoData.put("resolution", "" + format.width + "" + format.height);
      appVideoData.put("videoMime", format.mimeType);
      appVideoData.put("videoSampleMime", format.mimeType);
      appVideoData.put("videoCodec", format.formatKey);
      eventSink.sendEvent("onMetadataEvent", appVideoData);
    }
  }

  @Override
  public final void onStarted(Clock2 eventContext, PlayerFailure exception) {
    if (null != listener) {
      // Reported through reportError, under the name onPlayerError.
      listener.reportError("onPlayerError", exception);
    }
  }
}
