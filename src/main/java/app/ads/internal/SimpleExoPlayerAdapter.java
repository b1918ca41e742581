package app.ads.internal;

import android.content.Context;
import android.net.Uri;
import android.view.Surface;

import app.ads.common.StringUtils;
import app.ads.core.logging.AdLog;
import ads.signals.ServiceLocator;
import ads.dialog.AdAvailability;
import app.core.util.Preconditions;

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

  public final WeakReference<AdViewController> eventSinkRef;

  public final Set<WeakReference<ProgressListener>> listeners = new HashSet<>();

  public final AdLoadControl timeouts;
  public final CacheManager cache;
  public final ProgressiveSourceFactory mediaSourceFactory;

  public final int bufferDurationMs;
  public PlayerImpl player;
  public PlayerListener listener;

  public ByteBuffer pendingData;
  public boolean dataIsFinal;

  public final Object lock = new Object();
  @GuardedBy("httpDataSourcesLock") public final ArrayList<HttpStreamSource> pendingResponses;
  public volatile GcacheDataSource lastResponse;

  public int bytesLoaded;
  public long contentLengthBytes;
  public int segmentsLoaded;
  public final String userAgent;

  public SimpleExoPlayerAdapter(Context context, PlayerConfig config, AdViewController eventSink) {
    this.context = context;
    this.config = config;
    eventSinkRef = new WeakReference<>(eventSink);
    timeouts = new AdLoadControl();
    cache = new CacheManager(context);

    if (AdLog.isDebugEnabled()) {
      AdLog.debug("OfficialSimpleExoPlayerAdapter initialize " + this);
    }
    instanceCount.incrementAndGet();

    RendererFactory rendererFactory = new RendererFactory(this);

    PlayerBuilder playerBuilder = new PlayerBuilder(context, rendererFactory);
    // The builder may no longer be changed once it has been built.
    Preconditions.checkState(!playerBuilder.built);
    playerBuilder.cache = this.cache;
    Preconditions.checkState(!playerBuilder.built);
    playerBuilder.timeouts = this.timeouts;
    Preconditions.checkState(!playerBuilder.built);
    playerBuilder.built = true;

    PlayerImpl player = new PlayerImpl(playerBuilder);
    this.player = player;

    player.strictThreading = false;
    player.analyticsCollector.listeners.add(this);

    this.bytesLoaded = 0;
    this.contentLengthBytes = 0;
    this.segmentsLoaded = 0;

    pendingResponses = new ArrayList<>();
    lastResponse = null;

    userAgent =
        eventSink != null && eventSink.getAdUnitPath() != null ? eventSink.getAdUnitPath() : "";
    bufferDurationMs = eventSink != null ? eventSink.getDepth() : 0;
    String agent =
        ServiceLocator.userAgentProvider.resolveUserAgent(context, eventSink.getBase().baseUrl);
    DataSourceFactory dataSourceFactory;

    if (dataIsFinal && pendingData.limit() > 0) {
      final byte[] data = new byte[pendingData.limit()];
      pendingData.get(data);
      dataSourceFactory = () -> new ByteArraySource(data);
    } else {
      boolean allowGcache =
          (AdGlobals.INSTANCE.flags.isFlagSet(AdFlags.GCACHE_ENABLED)
              && AdGlobals.INSTANCE.flags.isFlagSet(AdFlags.GCACHE_LOGGING))
              || !config.useStreaming;
      if (config.cacheSize > 0) {
        dataSourceFactory = new CacheBackedSourceFactory(this, agent, allowGcache);
      } else {
        dataSourceFactory = new NetworkSourceFactory(this, agent, allowGcache);
      }
      if (config.useStreaming) {
        dataSourceFactory = new ProducerFactory(this, dataSourceFactory);
      }

      if (pendingData != null && pendingData.limit() > 0) {
        final byte[] data = new byte[pendingData.limit()];
        pendingData.get(data);
        dataSourceFactory = new PrefilledSourceFactory(dataSourceFactory, data);
      }
    }

    ExtractorFactory factory =
        AdGlobals.INSTANCE.flags.isFlagSet(AdFlags.EXTRACTOR_SELECTOR_FLAG)
            ? PrimaryExtractorFactory.DEFAULT_FACTORY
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

    AdLoaderBridge[] sources = new AdLoaderBridge[uris.length];
    for (int i = 0; i < uris.length; ++i) {
      sources[i] = createMediaSource(uris[i]);
    }

    AdLoaderBridge source =
        uris.length == 1 ? sources[0] : new ConcatenatedSource(false, sources);

    player.checkThread();
    player.core.setMediaSources(Collections.singletonList(source), true);
    player.checkThread();
    boolean playWhenReady = player.getPlayWhenReady();
    int focusState = player.audioFocus.requestFocus(playWhenReady);
    player.updatePlayWhenReady(
        playWhenReady, focusState, PlayerImpl.changeReason(playWhenReady, focusState));
    player.core.prepare();
    activePlayers.incrementAndGet();
  }

  @Override
  public final void setSources(Uri[] uris, String referrerUrl) {
    setSources(uris, referrerUrl, ByteBuffer.allocate(0), false);
  }

  @Override
  public final void release() {
    if (player != null) {
      player.analyticsCollector.listeners.remove(this);
      player.release();
      player = null;
      activePlayers.decrementAndGet();
    }
  }

  @Override
  public final void setVideoSurface(Surface surface, boolean visible) {
    if (player == null) {
      return;
    }

    player.checkThread();
    player.setVideoSurface(surface);
    int size = surface == null ? 0 : -1;
    player.setVideoSize(size, size);
  }

  @Override
  public final void setVolume(float volume, boolean audioFocusGained) {
    if (player == null) {
      return;
    }

    player.checkThread();
    float clampedVolume = MathUtils.clamp(volume, 0.0F, 1.0F);
    if (player.volume != clampedVolume) {
      player.volume = clampedVolume;
      player.sendRendererMessage(1, 2, player.audioFocus.volumeMultiplier * clampedVolume);
      player.analyticsCollector.onVolumeChanged(clampedVolume);
      for (VolumeListener volumeListener : player.volumeListeners) {
        volumeListener.onVolumeChanged(clampedVolume);
      }
    }
  }

  @Override
  public final void setListener(PlayerListener listener) {
    this.listener = listener;
  }

  @Override
  public final void pause() {
    player.setPlayWhenReady(false);
  }

  @Override
  public final void seekTo(long positionMs) {
    player.seekTo(player.getWindowIndex(), positionMs);
  }

  @Override
  public final boolean isPlayerAttached() {
    return player != null;
  }

  @Override
  public final void setBufferForPlaybackMs(int bufferForPlaybackMs) {
    synchronized (timeouts) {
      timeouts.bufferForPlaybackUs = bufferForPlaybackMs * 1000L;
    }
  }

  @Override
  public final void setBufferForPlaybackAfterRebufferMs(int bufferForPlaybackAfterRebufferMs) {
    synchronized (timeouts) {
      timeouts.bufferForPlaybackAfterRebufferUs = bufferForPlaybackAfterRebufferMs * 1000L;
    }
  }

  @Override
  public final void setMinBufferMs(int minBufferMs) {
    synchronized (timeouts) {
      timeouts.minBufferUs = minBufferMs * 1000L;
    }
  }

  @Override
  public final void setMaxBufferMs(int maxBufferMs) {
    synchronized (timeouts) {
      timeouts.maxBufferUs = maxBufferMs * 1000L;
    }
  }

  @Override
  public final void notifyBuffering(int bufferDurationMs) {
    for (WeakReference<ProgressListener> weakReference : listeners) {
      ProgressListener progressListener = weakReference.get();
      if (progressListener != null) {
        progressListener.onProgress(bufferDurationMs);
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
    player.checkThread();
    return player.core.getDuration();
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

    if (lastResponse.cacheHit) {
      return Math.min(bytesLoaded, lastResponse.cachedLength);
    }

    return 0;
  }

  @Override
  public final long getContentLength() {
    if (!isResponseReady()) {
      synchronized (lock) {
        while (pendingResponses.size() > 0) {
          contentLengthBytes += getContentLengthFromResponse(pendingResponses.remove(0));
        }
      }

      return contentLengthBytes;
    }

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
      player.checkThread();
      int rendererCount = player.core.renderers.length;
      if (typeNumber >= 2) {
        return;
      }
      DataSourceBuilder dataSourceBuilderCopy = new DataSourceBuilder(cache.current.get());
      dataSourceBuilderCopy.setEnabled(typeNumber, !enableLogging);
      cache.update(new DataSourceHolder(dataSourceBuilderCopy));
      typeNumber++;
    }
  }

  @Override
  public final long getBufferedDuration() {
    player.checkThread();
    return player.core.getBufferedDuration();
  }

  public final AdLoaderBridge createMediaSource(Uri uri) {
    Collections.emptyList();
    Collections.emptyMap();
    List keys = Collections.emptyList();
    List entries = Collections.emptyList();
    SourceLocation location = uri != null ? new SourceLocation(uri, keys, entries) : null;
    SourceInfo mediaItem =
        new SourceInfo("", new SourceRange(), location, new SourceMetadata(), ConfigValues.DEFAULT);

    mediaSourceFactory.cacheKey = config.cacheKey;

    return mediaSourceFactory.createSource(mediaItem);
  }

  /**
   * Reads the content length from the response headers; returns 0 if it is missing or cannot be
   * parsed.
   */
  private long getContentLengthFromResponse(HttpStreamSource dataSource) {
    long contentLength = 0;

    Map<String, List<String>> headers = dataSource.getResponseHeaders();
    if (null != headers) {
      for (Map.Entry<String, List<String>> entry : headers.entrySet()) {
        try {
          if (null != entry
              && null != entry.getKey()
              && (StringUtils.equalsIgnoreCase("content-length", entry.getKey()))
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
    return (null != lastResponse && lastResponse.ready);
  }

  @Override
  public final void onTransferInitializing(StreamSource source, StreamRequest dataSpec, boolean isNetwork) {}

  @Override
  public final void onResponseReceived(StreamSource source, StreamRequest dataSpec, boolean isNetwork) {
    if (source instanceof HttpStreamSource) {
      synchronized (lock) {
        pendingResponses.add((HttpStreamSource) source);
      }
    } else if (source instanceof GcacheDataSource) {
      lastResponse = (GcacheDataSource) source;
      AdViewController eventSink = eventSinkRef.get();
      if (AdGlobals.INSTANCE
              .flags
              .isFlagSet(AdFlags.GCACHE_LOGGING) // log only if flag GCACHE_LOGGING is set
          && eventSink != null
          && lastResponse.shouldReport) {
        Map<String, String> appVideoData = new HashMap<>();
        appVideoData.put("gcacheHit", String.valueOf(lastResponse.cacheHit));
        appVideoData.put("gcacheDownloaded", String.valueOf(lastResponse.downloaded));
        AdAvailability.mainHandler.post(new GcacheInfoRunnable(eventSink, appVideoData));
      }
    }
  }

  @Override
  public final void onBytesTransferred(StreamSource source, StreamRequest dataSpec, boolean isNetwork, int bytesTransferred) {
    bytesLoaded += bytesTransferred;
  }

  @Override
  public final void onProgress(
      EventContext eventContext, int bytesTransferred, long totalBytesTransferred) {
    segmentsLoaded += bytesTransferred;
  }

  @Override
  public final void onTransferEnd(StreamSource source, StreamRequest dataSpec, boolean isNetwork) {
  }

  @Override
  public final void onDataReceived(EventContext eventContext, Object output, long renderTimeMs) {
    if (null != listener) {
      listener.onDataReceived();
    }
  }

  @Override
  public final void onRetry(EventContext eventContext, int retryCount) {
    if (null != listener) {
      listener.onRetry(retryCount);
    }
  }

  @Override
  public final void onLoadError(
      EventContext eventContext, LoadInfo loadEventInfo, EventParams extras, IOException error, boolean wasCanceled) {
    if (null != listener) {
      if (config.reportExceptions) {
        listener.reportException("onLoadException", error);
      } else {
        listener.reportError("onLoadError", error);
      }
    }
  }

  @Override
  public final void onLoadCompleted(EventContext eventContext, LoadResult loadEventInfo) {
    if (null != listener) {
      listener.onLoadComplete(loadEventInfo.durationMs, loadEventInfo.bytesLoaded);
    }
  }

  @Override
  public final void finalize() {
    instanceCount.decrementAndGet();
    if (AdLog.isDebugEnabled()) {
      AdLog.debug("OfficialSimpleExoPlayerAdapter finalize " + this);
    }
  }

  @Override
  public final void onMediaFormatChanged(EventContext eventContext, TrackFormat format, Extras extras) {
    AdViewController eventSink = eventSinkRef.get();
    // log only if flag GCACHE_LOGGING is set
    if (AdGlobals.INSTANCE.flags.isFlagSet(AdFlags.GCACHE_LOGGING) && eventSink != null && format != null) {
      Map<String, String> appVideoData = new HashMap<>();
      appVideoData.put("audioMime", format.mimeType);
      appVideoData.put("audioSampleMime", format.sampleMimeType);
      appVideoData.put("audioCodec", format.codec);
      eventSink.logEvent("onMetadataEvent", appVideoData);
    }
  }

  @Override
  public final void onDownstreamFormatChanged(EventContext eventContext, TrackFormat format, Extras extras) {
    AdViewController eventSink = eventSinkRef.get();
    // log only if flag GCACHE_LOGGING is set
    if (AdGlobals.INSTANCE.flags.isFlagSet(AdFlags.GCACHE_LOGGING) && eventSink != null && format != null) {
      Map<String, String> appVideoData = new HashMap<>();
      appVideoData.put("frameRate", String.valueOf(format.frameRate));
      appVideoData.put("bitRate", String.valueOf(format.bitrate));
      appVideoData.put("resolution", "" + format.width + "" + format.height);
      appVideoData.put("videoMime", format.mimeType);
      appVideoData.put("videoSampleMime", format.sampleMimeType);
      appVideoData.put("videoCodec", format.codec);
      eventSink.logEvent("onMetadataEvent", appVideoData);
    }
  }

  @Override
  public final void onError(EventContext eventContext, PlaybackError exception) {
    if (null != listener) {
      listener.reportError("onPlayerError", exception);
    }
  }
}
