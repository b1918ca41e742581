/*
 * Wraps an internal player built from one audio and one video renderer, and drives it by posting
 * numbered messages to its playback thread's handler. prepare builds one media source per URI
 * through createMediaSource, joining them when there are several, clears the player's timeline and
 * track state, then queues the source; release posts a release message and blocks until the
 * playback thread reports it is done. Data sources opened during playback come back through
 * onChunk: header sources are queued under cacheLock for getContentLength to sum, and a cache
 * source becomes videoKey, which isSourceReady and the buffered-position and content-length
 * queries read. instanceCount and activeCount rise in the constructor and prepare, and fall in
 * finalize and release.
 */
package app.ads.internal;

import android.content.Context;
import android.net.Uri;
import android.view.Surface;

import java.lang.ref.WeakReference;
import java.net.Socket;
import java.net.SocketException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ExecutionException;

import javax.annotation.concurrent.GuardedBy;

import ads.util.AdLog;
import ads.dialog.AdAvailability;
import ads.util.AdsUtil;

public final class ForkedExoPlayerAdapter extends BaseAdapter
        implements ResultCallback5, Marker4, ProgressListener,
        StateListener, InternalPlayerListener{

  public static final int ZERO_FLAG = 0;

  /**
   * Both renderers report back to this adapter; setSurface sends to videoRenderer with message
   * type 1 and setVolume sends to audioRenderer with message type 2.
   */
  public final Renderer videoRenderer, audioRenderer;
  public final TrackSelector trackSelector;
  /**
   * Set in the constructor and set to null by release; isPrepared is just a non-null check on it,
   * and the methods that test it do nothing once it is null.
   */
  public InternalPlayer internalPlayer;

  public final WeakReference<AdViewController> configRef;
  /**
   * Taken from the controller's depth in the constructor, or 0 when there is no controller.
   */
  public final int bufferSize;
  /**
   * Running total of content-length header values that getContentLength adds as it drains
   * playerId; read and written under cacheLock.
   */
  public long duration;
  /**
   * Guards playerId and duration: handleResponse appends under it, and getContentLength drains and
   * sums under it.
   */
  public final Object cacheLock = new Object();

  /**
   * Replaced by each prepare call; createMediaSource reads its limit to choose between
   * network-style sources and reading from memory.
   */
  public ByteBuffer buffer;

  /**
   * References are weak, so this set does not keep session groups alive; setReceiveBufferSize
   * skips entries that have been cleared.
   */
  public final Set<WeakReference<SocketGroup>> activeSessions = new HashSet<>();
  /**
   * The surface flag from the last prepare call; together with a buffer holding bytes, it makes
   * createMediaSource read only from those bytes.
   */
  public boolean surfaces;
  /**
   * Sum of the amounts passed to onProgress and advancePosition; getBufferedPositionMs caps it at
   * the cache duration.
   */
  public int position;
  public PlayerCallback listener;

  /**
   * Its writer, handleResponse, and its reader, getContentLength, both hold cacheLock while
   * touching it.
   */
  @GuardedBy("httpDataSourcesLock")
  public final ArrayList<HeaderSource> playerId;

  /**
   * The controller's ad unit path, or the empty string when there is no controller or no path.
   */
  public final String type;
  public final Context context;

  /**
   * The latest cache data source from handleResponse; because it is volatile, a write on one
   * thread is seen by the getters on other threads.
   */
  public volatile CacheDataSource videoKey;

  /**
   * Passed into the internal player; the four timeout setters write its fields while holding its
   * monitor.
   */
  public final RetryPolicy timers;

  public final PlayerConfig flagResolver;


  /**
   * Returned by getPlaybackState; in this class only the constructor writes it, setting it to 0.
   */
  public int state;

  /**
   * Builds both renderers and the track selector, wires them into a new internal player that
   * reports back to this adapter, then copies tuning values from the controller when one is given.
   */
  public ForkedExoPlayerAdapter(Context context, PlayerConfig flagResolver, AdViewController configRef) {
    this.context = context;
    this.flagResolver = flagResolver;
    this.configRef = new WeakReference<>(configRef);
    // It must exist before the internal player is built, because it is passed to that player's
    // constructor.
    timers = new RetryPolicy();

    this.videoRenderer = new VideoRendererImpl(
        context,
        DefaultFactoryHolder.DEFAULT_INSTANCE,
        AdAvailability.handler,
        this);
    this.audioRenderer = new AudioRendererImpl(DefaultFactoryHolder.DEFAULT_INSTANCE, null,
        true,
        AdAvailability.handler,
        this);
    this.trackSelector = new TrackSelectorImpl(null);

    if (AdLog.isLoggable()) {
      AdLog.debug("ForkedExoPlayerAdapter initialize " + this);
    }

    instanceCount.incrementAndGet();

    // The audio renderer comes first in the array handed to the player, and the video renderer
    // second.
    Renderer[] renderers = new Renderer[] {audioRenderer, videoRenderer};
    internalPlayer = new InternalPlayer(renderers, trackSelector, timers, null);
    // Registering as a listener routes the player's source, track and buffering callbacks back
    // into this adapter.
    internalPlayer.listeners.add(this);

    position = 0;
    duration = 0L;
    state = 0;

    playerId = new ArrayList<>();
    videoKey = null;

    type = configRef != null && configRef.getAdUnitPath() != null ? configRef.getAdUnitPath() : "";

    bufferSize = configRef != null ? configRef.getDepth() : 0;

    if (AdGlobals2.instance.flags.get(AdConfig4.resetOnPrepare)) {
      internalPlayer.playbackThread.bufferHeight = true;
    }

    // Only positive controller values override the playback thread's defaults; 0 or a negative
    // value leaves them as they are.
    if (configRef != null && configRef.getAdHeight() > 0) {
      internalPlayer.playbackThread.minBufferMs = configRef.getAdHeight();
    }

    if (configRef != null && configRef.getStatus() > 0) {
      internalPlayer.playbackThread.bufferStatus = configRef.getStatus();
    }
  }

  /**
   * Builds the source, clears the player's published state, then queues preparation; it does
   * nothing once the adapter is released.
   */
  @Override
  public void prepare(Uri[] uris, String cacheKey, ByteBuffer buffer, boolean surface) {
    if (internalPlayer == null) {
      return;
    }
    // Both fields are stored before createMediaSource runs, because that method reads them.
    this.buffer = buffer;
    this.surfaces = surface;
    // One URI gives its source directly. For example, three URIs give three sources, wrapped in
    // one concatenated source in URI order, and an empty array gives an empty concatenation.
    int count = uris.length;
    MediaSource source;
    if (count == 1) {
      source = createMediaSource(uris[0], cacheKey);
    } else {
      MediaSource[] array = new MediaSource[count];
      for (int i = 0; i < uris.length; i++) {
        array[i] = createMediaSource(uris[i], cacheKey);
      }
      source = new ConcatenatedSource(false, array);
    }
    InternalPlayer player = internalPlayer;
    // Reset the timeline and track state before handing the new source to the playback thread.
    if (!player.timeline.isEmpty() || player.manifest != null) {
      player.timeline = Codec.DEFAULT;
      player.manifest = null;
      for (InternalPlayerListener playerListener : player.listeners) {
        playerListener.onSourceUpdated(player.timeline, player.manifest);
      }
    }
    // Track state is cleared only if tracks were selected, and listeners are told about the
    // now-empty groups.
    if (player.tracksSelected) {
      player.tracksSelected = false;
      player.trackGroups = TrackGroupArray.EMPTY;
      player.trackSelections = player.emptyTrackSelections;
      Objects.requireNonNull(player.trackSelector);
      for (InternalPlayerListener playerListener : player.listeners) {
        playerListener.onTracksChanged(player.trackGroups, player.trackSelections);
      }
    }
    // The pending count goes up on the calling thread before message 0, carrying the source,
    // reaches the playback thread.
    player.pendingPrepareCount++;
    player.playbackThread.handler.obtainMessage(0, 1, 0, source).sendToTarget();
    // Matched by the decrement in release.
    activeCount.incrementAndGet();
  }

  @Override
  public void prepareWithoutKey(Uri[] uris, String cacheKey) {
    // An empty buffer has limit 0, so createMediaSource takes the normal factory path and adds no
    // in-memory prefix layer.
    prepare(uris, cacheKey, ByteBuffer.allocate(0), /* surface= */ false);
  }

  /**
   * Detaches from the player, asks the playback thread to release with message 6, waits until it
   * sets released, then drops pending event callbacks. Calling it again does nothing once
   * internalPlayer is null.
   */
  @Override
  public void release() {
    if (internalPlayer != null) {
      // The listener is removed first, so no callbacks reach this adapter during teardown.
      internalPlayer.listeners.remove(this);
      InternalPlayer player = internalPlayer;
      PlaybackInternal playbackThread = player.playbackThread;
      // Waiting needs the playback thread's monitor, and the loop re-checks the flag after every
      // wakeup, including spurious ones.
      synchronized (playbackThread) {
        if (!playbackThread.released) {
          playbackThread.handler.sendEmptyMessage(6);
          // Wait until the playback thread reports that it has released.
          while (!playbackThread.released) {
            try {
              playbackThread.wait();
            } catch (InterruptedException e) {
              // The interrupt flag is restored and waiting goes on, so release still blocks until
              // the thread has released.
              Thread.currentThread().interrupt();
            }
          }
          // The thread quits only after the release has finished, so message 6 is always handled
          // first.
          playbackThread.thread.quit();
        }
      }
      // Passing null removes every pending callback and message from the event handler.
      player.eventHandler.removeCallbacksAndMessages(null);
      internalPlayer = null;
      activeCount.decrementAndGet();
    }
  }

  @Override
  public void setSurface(Surface surface, boolean blocking) {
    // Reading the field into a local once means a release between the check and the send cannot
    // turn it into null here.
    InternalPlayer player = internalPlayer;
    if (player == null) {
      return;
    }
    PlayerMessage message = new PlayerMessage(videoRenderer, 1, surface);
    // When blocking is true, blockingSendMessage is used; otherwise the message is queued with
    // sendMessage.
    if (blocking) {
      player.blockingSendMessage(message);
      return;
    }
    player.sendMessage(message);
  }

  /**
   * Same pattern as setSurface: the volume goes to the audio renderer as message type 2, skipped
   * after release.
   */
  @Override
  public void setVolume(float volume, boolean blocking) {
    if (internalPlayer == null) {
      return;
    }
    PlayerMessage message = new PlayerMessage(audioRenderer, 2, volume);
    if (blocking) {
      internalPlayer.blockingSendMessage(message);
      return;
    }
    internalPlayer.sendMessage(message);
  }

  /**
   * Posts message 5 to the playback thread without waiting for it to be handled.
   */
  @Override
  public void stop() {
    internalPlayer.playbackThread.handler.sendEmptyMessage(5);
  }

  /**
   * Records the requested position, posts message 3 with the timeline and the position in
   * microseconds, then notifies listeners through onPrepared.
   */
  @Override
  public void seekTo(long positionMs) {
    InternalPlayer player = internalPlayer;
    player.getCurrentWindowIndex();
    // A timeline that is not empty but has no windows cannot be seeked, so it throws; an empty
    // timeline is allowed and the seek is still queued.
    if (!player.timeline.isEmpty() && player.timeline.getWindowCount() <= 0) {
      throw new IllegalSeekException(player.timeline);
    }
    player.pendingSeekCount++;
    if (!player.timeline.isEmpty()) {
      player.timeline.getWindow(0, player.window);
      TimeUtil.msToUs(positionMs);
      long periodPositionUs = player.timeline.getPeriod(0, player.period, false).positionInWindowUs;
      int comparison = periodPositionUs < -9223372036854775807L ? -1 : periodPositionUs == -9223372036854775807L ? 0 : 1;
    }
    // getCurrentPositionMs and getLoadedPositionMs return this value for as long as
    // pendingSeekCount is above 0.
    player.seekPositionMs = positionMs;
    PlaybackInternal playbackThread = player.playbackThread;
    Codec timeline = player.timeline;
    long positionUs = TimeUtil.msToUs(positionMs);
    playbackThread.handler.obtainMessage(3, new SeekPosition(timeline, positionUs)).sendToTarget();
    for (InternalPlayerListener playerListener : player.listeners) {
      playerListener.onPrepared();
    }
  }

  @Override
  public boolean isPrepared() {
    return internalPlayer != null;
  }

  @Override
  public int getPlaybackState() {
    return state;
  }

  @Override
  public int getPlayerState() {
    return internalPlayer.playbackState;
  }

  @Override
  public long getCurrentPosition() {
    return position;
  }

  /**
   * Adds the argument to position unchanged, the same way onProgress does.
   */
  public void advancePosition(int percentage) {
    position += percentage;
  }

  /**
   * With a loaded timeline and no pending seek, converts the playback position to milliseconds and
   * adds an offset that is always usToMs(0); otherwise returns the last requested seek position.
   */
  @Override
  public long getCurrentPositionMs() {
    InternalPlayer player = internalPlayer;
    long positionMs;
    if (!player.timeline.isEmpty() && player.pendingSeekCount <= 0) {
      player.timeline.getPeriod(player.playbackInfo.periodIndex, player.period, false);
      long periodOffsetMs = TimeUtil.usToMs(0L);
      positionMs = TimeUtil.usToMs(player.playbackInfo.positionUs) + periodOffsetMs;
    } else {
      positionMs = player.seekPositionMs;
    }
    return positionMs;
  }

  /**
   * Same rule as getCurrentPositionMs, but it converts the buffered position instead.
   */
  @Override
  public long getLoadedPositionMs() {
    InternalPlayer player = internalPlayer;
    long positionMs;
    if (!player.timeline.isEmpty() && player.pendingSeekCount <= 0) {
      player.timeline.getPeriod(player.playbackInfo.periodIndex, player.period, false);
      long periodOffsetMs = TimeUtil.usToMs(0L);
      positionMs = TimeUtil.usToMs(player.playbackInfo.bufferedPositionUs) + periodOffsetMs;
    } else {
      positionMs = player.seekPositionMs;
    }
    return positionMs;
  }

  /**
   * An empty timeline gives -9223372036854775807, one above Long.MIN_VALUE; otherwise it returns
   * the duration of window 0, converted from microseconds, whatever the current window is.
   */
  @Override
  public long getDurationMs() {
    InternalPlayer player = internalPlayer;
    long durationMs;
    if (player.timeline.isEmpty()) {
      durationMs = -9223372036854775807L;
    } else {
      Codec timeline = player.timeline;
      player.getCurrentWindowIndex();
      durationMs = TimeUtil.usToMs(timeline.getWindow(0, player.window).durationUs);
    }
    return durationMs;
  }

  /**
   * Acts only on a change: it posts message 1 with argument 1 or 0 and calls onBuffering with the
   * current playback state, so two calls with true send a single message. Since this adapter is a
   * listener, its own onBuffering passes that state on to the callback.
   */
  @Override
  public void setPlayWhenReady(boolean playWhenReady) {
    InternalPlayer player = internalPlayer;
    if (player.playWhenReady != playWhenReady) {
      player.playWhenReady = playWhenReady;
      player.playbackThread.handler.obtainMessage(1, playWhenReady ? 1 : 0, 0).sendToTarget();
      for (InternalPlayerListener playerListener : player.listeners) {
        playerListener.onBuffering(playWhenReady, player.playbackState);
      }
    }
  }

  /**
   * Sets the disabled flag for renderer indices 0 and 1 to the opposite of enabled. Only a flag
   * that actually changes sends message 10, so repeating a call sends nothing.
   */
  @Override
  public void setTracksEnabled(boolean enabled) {
    if (internalPlayer != null) {
      for (int i = 0; i < 2; i++) {
        TrackSelector selector = this.trackSelector;
        boolean disabled = !enabled;
        if (selector.rendererDisabledFlags.get(i) != disabled) {
          selector.rendererDisabledFlags.put(i, disabled);
          InvalidationListener invalidationListener = selector.invalidationListener;
          // The invalidation listener must be a PlaybackInternal, or this cast throws.
          if (invalidationListener != null) {
            ((PlaybackInternal) invalidationListener).handler.sendEmptyMessage(10);
          }
        }
      }
    }
  }

  /**
   * Returns 0 once a cache source with an open input stream is ready, and the accumulated position
   * before that.
   */
  @Override
  public long getPlaybackPosition() {
    return isSourceReady() ? 0 : position;
  }

  /**
   * Returns 0 unless the cache source is ready and cacheHit is set; after that it returns position
   * capped at cacheDuration. For example, position 8000 with cacheDuration 5000 gives 5000.
   */
  @Override
  public long getBufferedPositionMs() {
    if (!isSourceReady()) {
      return 0;
    }
    if (!videoKey.cacheHit) {
      return 0;
    }
    return Math.min(position, videoKey.cacheDuration);
  }

  /**
   * Before a cache source is ready, it drains every queued header source and returns the running
   * total in duration. After that, it asks the cache source, starting at most one background fetch
   * and returning -1 until the fetch finishes.
   */
  @Override
  public long getContentLength() {
    if (!isSourceReady()) {
      synchronized (cacheLock) {
        // Each source is removed as it is counted, so a later call never adds the same headers
        // twice.
        while (!playerId.isEmpty()) {
          long count = duration;
          HeaderSource source = playerId.remove(0);
          Map<String, List<String>> conn = source.getHeaders();
          // A source with no headers, or no parseable content-length, adds 0.
          long contentLength = 0L;
          if (conn != null) {
            for (Map.Entry<String, List<String>> entry : conn.entrySet()) {
              if (entry != null) {
                try {
                  // The first matching header with a non-null first value is used. For example,
                  // values 1000 and 2500 from two sources give a duration of 3500.
                  if (entry.getKey() != null && AdsUtil.isContentLength("content-length", entry.getKey())
                          && entry.getValue() != null && entry.getValue().get(0) != null) {
                    contentLength = Long.parseLong(entry.getValue().get(0));
                    break;
                  }
                } catch (NumberFormatException e) {
                  // Malformed header values are skipped.
                }
              }
            }
          }
          duration = count + contentLength;
        }
      }
      return duration;
    }
    CacheDataSource cacheSource = this.videoKey;
    long contentLength = -1L;
    // Without an upstream, the result stays -1.
    if (cacheSource.upstream != null) {
      if (cacheSource.contentLength.get() != -1L) {
        contentLength = cacheSource.contentLength.get();
      } else {
        // Synchronizing on the source means that threads calling at the same time submit only one
        // fetch between them.
        synchronized (cacheSource) {
          if (cacheSource.contentLengthFuture == null) {
            cacheSource.contentLengthFuture = ExecutorHolder2.defaultExecutor.submit(new ContentLengthFetcher(cacheSource));
          }
        }
        // Never blocks: if the fetch has not finished, this call returns -1 and a later call picks
        // up the result.
        if (cacheSource.contentLengthFuture.isDone()) {
          try {
            // compareAndSet keeps any value another thread stored first.
            cacheSource.contentLength.compareAndSet(-1L, cacheSource.contentLengthFuture.get().longValue());
          } catch (ExecutionException | InterruptedException e) {
            // A failed or interrupted fetch makes this call return -1.
            return contentLength;
          }
          contentLength = cacheSource.contentLength.get();
        }
      }
    }
    return contentLength;
  }

  /**
   * Chooses the data source factory. Normally this is a file or URI factory, wrapped for full
   * screen and given an in-memory prefix when the buffer holds bytes. When surfaces is true and
   * the buffer holds bytes, it reads only from a copy of the buffer. A global flag picks the
   * extractor set.
   */
  public MediaSource createMediaSource(Uri uri, String key) {
    DataSourceFactory factory;
    // prepareWithoutKey always takes this branch, because it passes surface false and an empty
    // buffer.
    if (!surfaces || buffer.limit() <= 0) {
      boolean useByteBuffer = AdGlobals2.instance.flags.get(AdConfig4.useByteBufferSource);
      boolean allowCacheProbe = true;
      // Cache probing is turned off only for full-screen configs, unless the byte-buffer and
      // cache-probe flags are both on.
      if (!(useByteBuffer && AdGlobals2.instance.flags.get(AdConfig4.useCacheProbe))
              && flagResolver.fullScreen) {
        allowCacheProbe = false;
      }
      // A positive fileSourceMode selects the file-based factory; 0 or less selects the URI
      // factory.
      DataSourceFactory underlyingFactory = flagResolver.fileSourceMode > 0 ? new FileSourceFactory(
              this, key, allowCacheProbe) : new UriSourceFactory(
              this, key, allowCacheProbe);
      factory =
              flagResolver.fullScreen
                      ? new ContentSourceFactory(this, underlyingFactory)
                      : underlyingFactory;

      // Reached only when surfaces is false, because surfaces true with bytes took the other
      // branch; the bytes are placed in front of the normal factory.
      if (this.buffer != null && buffer.limit() > 0) {
        byte[] bytes = new byte[buffer.limit()];
        // Copying through a duplicate leaves the buffer's position where it was, so every call on
        // the same buffer copies the same bytes.
        buffer.duplicate().get(bytes);
        factory = new BufferedSourceProvider(factory, bytes);
      }
    } else {
      byte[] bytes = new byte[buffer.limit()];
      buffer.duplicate().get(bytes);
      // Each call to the factory builds a new data source over the same copied bytes.
      factory = () -> new ByteArrayDataSource2(bytes);
    }

    // The file-cache flag chooses between two shared extractor sets.
    ExtractorsProvider extractorsFactory = AdGlobals2.instance.flags.get(AdConfig4.useFileCache)
        ? DefaultExtractors2.INSTANCE
        : UnknownExtractors.INSTANCE;
    return new MediaSourceImpl(uri, factory, extractorsFactory, flagResolver.bufferPressure, AdAvailability.handler, this,
        flagResolver.checkIntervalBytes);
  }

  @Override
  public void setConnectTimeoutMs(int connectTimeoutMs) {
    synchronized (timers) {
      // The cast to long happens before multiplying by 1000, so large inputs do not overflow int;
      // for example, 30000 gives 30000000. The other three setters work the same way on their own
      // fields.
      timers.slowThreshold = (long) connectTimeoutMs * 1000;
    }
  }

  @Override
  public void setReadTimeoutMs(int readTimeoutMs) {
    synchronized (timers) {
      timers.fastThreshold = (long) readTimeoutMs * 1000;
    }
  }

  @Override
  public void setWriteTimeoutMs(int writeTimeoutMs) {
    synchronized (timers) {
      timers.longTimeout = (long) writeTimeoutMs * 1000;
    }
  }

  @Override
  public void setPollIntervalMs(int pollIntervalMs) {
    synchronized (timers) {
      timers.maxTimeout = (long) pollIntervalMs * 1000;
    }
  }

  /**
   * Stores the size on each live session group and applies it to each of its open sockets; a
   * failure on one socket is logged, and the remaining sockets are still updated.
   */
  @Override
  public void setReceiveBufferSize(int receiveBufferSize) {
    for (WeakReference<SocketGroup> sessionRef : activeSessions) {
      SocketGroup session = sessionRef.get();
      if (session == null) {
        continue;
      }
      session.bufferSize = receiveBufferSize;
      for (Socket socket : session.sockets) {
        if (!socket.isClosed()) {
          try {
            socket.setReceiveBufferSize(session.bufferSize);
          } catch (SocketException e) {
            AdsUtil.logWarning("Failed to update receive buffer size.", e);
          }
        }
      }
    }
  }

  @Override
  public void setListener(PlayerCallback listener) {
    this.listener = listener;
  }

  /**
   * Forwarded only when a callback is set; without one, errors are dropped.
   */
  @Override
  public void onError(WrappedException3 error) {
    if (listener != null) {
      listener.reportError("onPlayerError", error);
    }
  }

  /**
   * Only the second argument is forwarded, and setPlayWhenReady fills it with the playback state.
   */
  @Override
  public void onBuffering(boolean buffered, int bufferedPercentage) {
    if (listener != null) {
      listener.onStateChanged(bufferedPercentage);
    }
  }

  /**
   * Every reported source must be a StreamDataSource, or the cast throws.
   */
  @Override
  public void onChunk (Object cache, DataRequest resultCallback5) {
    handleResponse((StreamDataSource) cache, resultCallback5);
  }

  /**
   * Header sources are queued for getContentLength. A cache source replaces videoKey, which
   * isSourceReady then depends on, and it may post a cache event. Any other source is ignored.
   */
  public void handleResponse (StreamDataSource source, DataRequest info) {
    if (source instanceof HeaderSource)
      synchronized (cacheLock) {
        playerId.add(((HeaderSource) source));
      }
    else if (source instanceof CacheDataSource) {
      videoKey = ((CacheDataSource) source);
      // The controller is held weakly and may already be gone; in that case no event is posted.
      AdViewController config = configRef.get();
      // The event is sent only when the cache-probe flag is on and isCacheHit is set, and it
      // carries cacheHit and isRedirecting as strings.
      if (AdGlobals2.instance.flags.get(AdConfig4.useCacheProbe) && config != null
              && videoKey.isCacheHit) {
        String gcacheHit = String.valueOf(videoKey.cacheHit);
        String gcacheDownloaded = String.valueOf(videoKey.isRedirecting);
        Map<String, String> event = new HashMap<>();
        event.put("gcacheHit", gcacheHit);
        event.put("gcacheDownloaded", gcacheDownloaded);
        // The task is posted to the shared handler instead of running on this thread.
        AdAvailability.handler.post(new GcacheInfoEventTask(config, event));
      }
    }
  }

  @Override
  public void onTracksChanged(TrackGroupArray timeline, TrackSelectionArray manifest) {}

  /**
   * Adds each reported amount to position; for example, reports of 4096 and 2048 make position
   * 6144.
   */
  @Override
  public void onProgress(Object timeline, int manifest) {
    position += manifest;
  }

  @Override
  public void onPrepared() {}

  @Override
  public void onSourceUpdated(Codec manifest, Object trackSelections) {
  }

  @Override
  public void onPlayingChanged(boolean manifest) {
  }

  @Override
  public void onVideoSizeChanged(PlaybackSpeed processedCount) {}

  /**
   * True once a cache source exists and has opened its input stream; this switches
   * getPlaybackPosition, getBufferedPositionMs and getContentLength over to reading the cache
   * source.
   */
  public boolean isSourceReady() {
    return videoKey != null && videoKey.cacheInputStream != null;
  }

  /**
   * Runs only when the collector reclaims this adapter, and undoes the constructor's instanceCount
   * increment.
   */
  @Override
  public void finalize() {
    instanceCount.decrementAndGet();
    if (AdLog.isLoggable()) {
      AdLog.debug("ForkedExoPlayerAdapter finalize " + this);
    }
  }
}
