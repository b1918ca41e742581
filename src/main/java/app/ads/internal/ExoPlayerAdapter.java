/*
 * Wraps a playback engine for ad video and exposes it to the rest of the ad code through
 * PlayerAdapterBase and several engine listener interfaces. The constructor builds the audio and
 * video renderers, track selector, buffer policy and the chain of data source factories, then
 * registers this adapter as the engine's listener. Callers then set URIs, surface, volume and play
 * state, and engine and load callbacks flow back into byte, length and dropped-frame counters or
 * are forwarded to the PlayerCallback listener or the weakly held AdViewController. The responses
 * list is guarded by lock, and the volatile cacheInfo decides whether the byte getters report
 * network or cache figures. Call release last: most control methods dereference player without a
 * null check.
 */
package app.ads.internal;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.annotation.concurrent.GuardedBy;

import ads.signals.AdsGlobals;
import ads.dialog.AdAvailability;
import ads.util.AdLog;
import ads.util.AdsUtil;
import app.ads.internal.Preconditions;

public final class ExoPlayerAdapter extends PlayerAdapterBase implements SourceId, EventCallback, AdEventListener2, TimerDispatcher, EventListener {
    public static final int INITIAL_VALUE = 0;
    /**
     * Running int total of bytes from onBytesTransferred. getNetworkBytes, getCachedBytes and
     * getBytesTransferred all read it.
     */
    public int bufferedBytes;
    /**
     * Sum of the content-length headers of every HTTP response that getTotalBytes has drained so
     * far. It only grows.
     */
    public long contentLength;
    public PlayerCallback listener;
    public final Context context;
    public final WeakReference<AdViewController> callbackRef;
    public final ProgressiveSourceFactory sourceFactory;
    public PlaybackEngine player;
    public final TrackSelectorImpl trackSelector;
    /**
     * Passed to the engine at construction and also mutated by the four buffer setters, each of
     * which locks on this object.
     */
    public final RetryPolicy bufferConfig;
    public final String userAgent;
    public int droppedFrames;
    /**
     * Set by onTransferStarted when a cache source starts. When it is non-null with an open
     * cacheInputStream, the byte getters switch to cache figures.
     */
    public volatile CacheDataSource cacheInfo;
    public final int maxRetries;
    public ByteBuffer dataBuffer;
    public boolean useBuffer;
    /**
     * Guards responses between onTransferStarted, which adds to it, and getTotalBytes, which
     * drains it.
     */
    public final Object lock = new Object();
    /**
     * HTTP sources seen at transfer start, queued until getTotalBytes reads their headers and
     * removes them.
     */
    @GuardedBy("httpDataSourcesLock")
    public final ArrayList<HttpSource> responses;
    /** The data sources made for this adapter, held weakly. */
    public final List<WeakReference<StreamDataSource>> sessions = new ArrayList<>();
    /**
     * Observers held weakly. notifyObservers skips cleared references but never removes them from
     * the set.
     */
    public final Set<WeakReference<AdapterObserver>> listeners = new HashSet<>();
    public final Renderer videoRenderer;
    public final Renderer audioRenderer;
    public final PlayerConfig config;

    /**
     * Builds the engine on the current or main looper. The callback may be null for user agent,
     * retry count and the identifier lookup.
     */
    public ExoPlayerAdapter(Context context, PlayerConfig config, AdViewController callback) {
        this.config = config;
        this.context = context;
        // Held weakly so the adapter does not keep the controller alive. Every use calls get() and
        // checks for null.
        this.callbackRef = new WeakReference<AdViewController>(callback);
        this.bufferConfig = new RetryPolicy();
        int defaultFlags = CodecSelector.DEFAULT_FLAGS;
        DefaultFactory codecSelector = DefaultFactoryHolder.DEFAULT_INSTANCE;
        Handler handler = AdAvailability.handler;

        VideoRendererImpl videoRendererObj = new VideoRendererImpl(context, codecSelector, handler, this);
        this.videoRenderer = videoRendererObj;
        this.audioRenderer = new AudioRendererImpl(this.context, codecSelector, handler, this);
        this.trackSelector = new TrackSelectorImpl(TrackSelectionParams.DEFAULT, new SelectionFactory());
        if (AdLog.isEnabled()) {
            String classString = String.valueOf(this);
            StringBuilder message = new StringBuilder(classString.length() + 36);
            message.append("OfficialExoPlayerAdapter initialize ");
            message.append(classString);
            AdLog.debug(message.toString());
        }

        // Paired with the decrement in finalize, so the counter tracks adapters that have not yet
        // been collected.
        PlayerAdapterBase.instanceCount.incrementAndGet();

        // The order is audio then video, so renderer index 0 is audio and 1 is video in
        // setRenderersEnabled.
        Renderer[] renderers = { this.audioRenderer, videoRendererObj };
        Context ctx = this.context;
        new TrackSelectorImpl(ctx);

        ContextDataSourceFactory audioProcessor = new ContextDataSourceFactory(ctx, null);
        DefaultExtractors2 audioSink = new DefaultExtractors2();
        ProgressiveSourceFactory audioSinkImpl = new ProgressiveSourceFactory(audioProcessor, audioSink);

        // The checks below hold for these values: 2500 and 5000 are each at least 0 and at most
        // minBuffer 50000, and maxBuffer 50000 is at least minBuffer.
        int minBuffer = 50000;
        int maxBuffer = 50000;
        int bufferForPlayback = 2500;
        int bufferForPlaybackAfterRebuffer = 5000;
        // Validates the default buffer durations against each other
        LoadControlChecks.checkAtLeast(bufferForPlayback, 0, "bufferForPlaybackMs", "0");
        LoadControlChecks.checkAtLeast(bufferForPlaybackAfterRebuffer, 0, "bufferForPlaybackAfterRebufferMs", "0");
        LoadControlChecks.checkAtLeast(minBuffer, bufferForPlayback, "minBufferMs", "bufferForPlaybackMs");
        LoadControlChecks.checkAtLeast(minBuffer, bufferForPlaybackAfterRebuffer, "minBufferMs", "bufferForPlaybackAfterRebufferMs");
        LoadControlChecks.checkAtLeast(maxBuffer, minBuffer, "maxBufferMs", "minBufferMs");
        LoadControlChecks.checkAtLeast(0, 0, "backBufferDurationMs", "0");
        TimeUtil.msToUs(minBuffer);
        TimeUtil.msToUs(bufferForPlayback);
        TimeUtil.msToUs(bufferForPlaybackAfterRebuffer);
        TimeUtil.msToUs(0);

        BandwidthEstimator bandwidthMeter = BandwidthEstimator.getInstance(ctx);
        Looper looper = Loopers.currentOrMainLooper();
        TimeSource clock = TimeSource.DEFAULT;

        LongPair2 defaultFactory = LongPair2.DEFAULT;
        PlayerOptions priorityTaskManager = PlayerOptions.EMPTY;
        long detachSurfaceTimeoutMs = TimeUtil.msToUs(20L);
        long releaseTimeoutMs = TimeUtil.msToUs(500L);
        LiveSpeedControl livePlaybackSpeedControl = new LiveSpeedControl(detachSurfaceTimeoutMs, releaseTimeoutMs);

        Preconditions.checkState(true);
        Preconditions.checkState(true);
        Preconditions.checkState(true);

        PlaybackEngineImpl exoPlayer = new PlaybackEngineImpl(
            renderers,
            this.trackSelector,
            audioSinkImpl,
            bufferConfig,
            bandwidthMeter,
            null,
            true,
            defaultFactory,
            livePlaybackSpeedControl,
            false,
            clock,
            looper,
            null,
            priorityTaskManager,
            null
        );
        this.player = exoPlayer;
        // From here on the engine's playback callbacks reach this adapter. release removes it
        // again before releasing the engine.
        exoPlayer.listeners.add(this);
        this.bufferedBytes = 0;
        this.contentLength = 0L;
        this.droppedFrames = 0;
        this.responses = new ArrayList<HttpSource>();
        this.cacheInfo = null;
        String status;
        // Falls back to an empty string when there is no controller or it has no ad unit path, so
        // the field is never null.
        if (callback == null || callback.getAdUnitPath() == null) {
            status = "";
        } else {
            status = callback.getAdUnitPath();
        }

        this.userAgent = status;
        // Without a controller, the depth defaults to 0.
        this.maxRetries = callback != null ? callback.getDepth() : 0;
        String pid = AdsGlobals.shared.buildIdentifier(context, callback != null ? callback.getBase().versionName : "");
        DataSourceFactory factory;
        if (this.useBuffer && this.dataBuffer.limit() > 0) {
            byte[] data = new byte[this.dataBuffer.limit()];
            this.dataBuffer.get(data);
            factory = () -> {
                return new ByteArrayDataSource2(data);
            };
        } else {
            // dataSourceFlag is true when both the sourceOverride and reportPlayerStats flags are
            // on. Otherwise it is false when wrapWithListener is set and true when it is not.
            FlagConfig<Boolean> overrideKey = AdConfig4.sourceOverride;
            AdGlobals2 globals = AdGlobals2.instance;
            boolean dataSourceFlag;
            if (globals.flagStore.get(overrideKey).booleanValue()
                    && globals.flagStore.get(AdConfig4.reportPlayerStats).booleanValue()) {
                dataSourceFlag = true;
            } else if (this.config.wrapWithListener) {
                dataSourceFlag = false;
            } else {
                dataSourceFlag = true;
            }

            // A positive connectionCount picks the multi-connection provider. Zero or a negative
            // count uses the single RequestFactory.
            if (this.config.connectionCount > 0) {
                factory = new MultiConnectionSourceProvider(this, pid, dataSourceFlag);
            } else {
                factory = new RequestFactory(this, pid, dataSourceFlag);
            }

            // The listening wrapper goes around whichever provider was chosen above, so it sees
            // every source that provider opens.
            if (this.config.wrapWithListener) {
                factory = new ListeningSourceProvider(this, factory);
            }

            if (this.dataBuffer != null && this.dataBuffer.limit() > 0) {
                byte[] data = new byte[this.dataBuffer.limit()];
                this.dataBuffer.get(data);
                factory = new BufferedSourceProvider(factory, data);
            }
        }

        // The flag picks DefaultExtractors2 when on and UnknownExtractors when off.
        FlagConfig<Boolean> extractorKey = AdConfig4.useExtendedExtractors;
        ExtractorsProvider extractorSource = AdGlobals2.instance.flagStore.get(extractorKey).booleanValue()
                ? DefaultExtractors2.INSTANCE
                : UnknownExtractors.INSTANCE;
        // Fixed for the adapter's lifetime. Every createMediaSource call builds its source through
        // this factory and its data source chain.
        this.sourceFactory = new ProgressiveSourceFactory(factory, extractorSource);
    }

    @Override
    public final void setUrisWithData(Uri[] urisList, String pid, ByteBuffer dataBuffer, boolean useBuffer) {
        if (this.player != null) {
            this.dataBuffer = dataBuffer;
            this.useBuffer = useBuffer;
            // One URI becomes a single source. Two or more are concatenated in array order, for
            // example three URIs give one source that plays them in turn.
            if (urisList.length == 1) {
                MediaSource source = this.createMediaSource(urisList[0]);
                this.player.setMediaSource(source);
            } else {
                MediaSource[] sources = new MediaSource[urisList.length];

                for(int index = 0; index < urisList.length; ++index) {
                    sources[index] = this.createMediaSource(urisList[index]);
                }

                MediaSource concatSource = new ConcatenatedSource(false, sources);
                this.player.setMediaSource(concatSource);
            }

            // Each call with a live player increments this counter, while release decrements it
            // only once.
            PlayerAdapterBase.activeCount.incrementAndGet();
        }
    }

    @Override
    public final boolean hasPlayer() {
        return this.player != null;
    }

    @Override
    public final void onPositionAdvancing(long timestamp) {
    }

    @Override
    public final void onAudioCodecError(Exception ex) {
    }

    @Override
    public final void onProgress(long offset, int type) {
    }

    /**
     * This getter and the play, seek, stop, position and duration methods below do not check
     * player for null, so they must not run after release.
     */
    @Override
    public final int getPlaybackState() {
        return this.player.getPlaybackState();
    }

    @Override
    public final void setPlayWhenReady(boolean playWhenReady) {
        this.player.setPlayWhenReady(playWhenReady);
    }

    @Override
    public final void setSurface(Surface surface, boolean blocking) throws IOException {
        if (this.player == null) {
            return;
        }
        // Sends message type 1 with the surface as payload to the video renderer. checkState fails
        // if the message has already been sent.
        RendererMessage message = this.player.createMessage(this.videoRenderer);
        message.setType(1);
        Preconditions.checkState(!message.sent);
        message.payload = surface;
        message.send();
        if (blocking) {
            try {
                // Waits until the engine delivers the message. On interruption it restores the
                // thread's interrupt flag and reports the failure as an IOException.
                message.blockUntilDelivered();
            } catch (InterruptedException interruptedException) {
                Thread.currentThread().interrupt();
                String msg = "Google3ExoPlayerAdapter InterruptedException for MSG_SET_VIDEO_OUTPUT message.";
                throw new IOException(msg);
            }
        }
    }

    @Override
    public final void setVolume(float volume, boolean blocking) throws IOException {
        if (this.player == null) {
            return;
        }
        // Same pattern as setSurface, but sends type 2 with the volume to the audio renderer.
        RendererMessage message = this.player.createMessage(this.audioRenderer);
        message.setType(2);
        message.setPayload(volume);
        message.send();
        if (blocking) {
            try {
                message.blockUntilDelivered();
            } catch (InterruptedException interruptedException) {
                Thread.currentThread().interrupt();
                String msg = "Google3ExoPlayerAdapter InterruptedException for MSG_SET_VOLUME message.";
                throw new IOException(msg);
            }
        }
    }

    @Override
    public final void onMessage(String error) {
    }

    @Override
    public final void onError(Exception ex) {
    }

    /**
     * Seeks within the window that is currently playing, to the given position.
     */
    @Override
    public final void seekTo(long positionUs) {
        ((PlaybackEngineBase)this.player).seekTo(((PlaybackEngineBase)this.player).getCurrentWindowIndex(), positionUs);
    }

    /**
     * Stops playback with the false argument and keeps the engine, so it can be reused until
     * release.
     */
    @Override
    public final void stop() {
        ((PlaybackEngineBase)this.player).stop(false);
    }

    @Override
    public final void onComplete(Scheduler2 decoderCounters) {
    }

    @Override
    public final void onRepeatMode(int sessionId) {
    }

    @Override
    public final void onDone(Scheduler2 decoderCounters) {
    }

    @Override
    public final void onAudioInputFormatChanged(DecoderInput format, LoadInfo decoderReuseEvaluation) {
        // The event is sent only when reportPlayerStats is on, the controller is still alive and
        // the format is non-null. It carries the audio MIME types and codecs.
        Object callback = this.callbackRef.get();
        FlagConfig<Boolean> statsKey = AdConfig4.reportPlayerStats;
        if (AdGlobals2.instance.flagStore.get(statsKey).booleanValue()) {
            if (callback != null && format != null) {
                Map payload = new HashMap();
                payload.put("audioMime", format.mimeType);
                payload.put("audioSampleMime", format.sampleMimeType);
                payload.put("audioCodec", format.codecs);
                ((AdEventDispatcher)callback).sendEvent("onMetadataEvent", (Map)payload);
            }
        }
    }

    @Override
    public final void onLegacyEvent(DecoderInput format) {
    }

    @Override
    public final void onTiming(String decoderName, long initializedTimestampMs, long initializationDurationMs) {
    }

    @Override
    public final void onLoad(DecoderInput format, LoadInfo decoderReuseEvaluation) {
        Object callback = this.callbackRef.get();
        FlagConfig<Boolean> statsKey = AdConfig4.reportPlayerStats;
        if (AdGlobals2.instance.flagStore.get(statsKey).booleanValue()) {
            if (callback != null && format != null) {
                Map payload = new HashMap();
                payload.put("frameRate", String.valueOf(format.frameRate));
                payload.put("bitRate", String.valueOf(format.bitRate));
                int width = format.width;
                int height = format.height;
                // Capacity 23 fits two ints of up to 11 characters each plus the "x", for example
                // "1280x720".
                StringBuilder resolution = new StringBuilder(23);
                resolution.append(width);
                resolution.append("x");
                resolution.append(height);
                payload.put("resolution", resolution.toString());
                payload.put("videoMime", format.mimeType);
                payload.put("videoSampleMime", format.sampleMimeType);
                payload.put("videoCodec", format.codecs);
                ((AdEventDispatcher)callback).sendEvent("onMetadataEvent", (Map)payload);
            }
        }
    }

    @Override
    public final void onAudioDisabled(Scheduler2 decoderCounters) {
    }

    @Override
    public final void onPositionDiscontinuity(CacheKey oldPosition, CacheKey newPosition, int reason) {
    }

    @Override
    public final void finalize() {
        // Balances the increment in the constructor. It runs only when the garbage collector
        // finalizes the adapter, not on release.
        PlayerAdapterBase.instanceCount.decrementAndGet();
        if (AdLog.isEnabled()) {
            String classString = String.valueOf(this);
            StringBuilder message = new StringBuilder(classString.length() + 34);
            message.append("OfficialExoPlayerAdapter finalize ");
            message.append(classString);
            AdLog.debug(message.toString());
        }

    }

    @Override
    public final void onTracksChanged(TrackGroupArray thumb, TrackSelectionArray trackSelectionArray) {
    }

    @Override
    public final void onLoadingChanged(boolean playWhenReady, int playbackState) {
    }

    @Override
    public final void onStatus(Logger2 error) {
    }

    @Override
    public final void onPositionUpdate(DataState timeline, int reason) {
    }

    @Override
    public final void onEvent(EventInfo counterGroup) {
        // Forwards the new video width and height to the listener, if one is set.
        PlayerCallback callback = this.listener;
        if (callback != null) {
            callback.onSizeChanged(counterGroup.width, counterGroup.height);
        }
    }

    @Override
    public final void onSeekProcessed() {
    }

    @Override
    public final void onDeviceInfo(PlayerDeviceInfo priorityTaskManager) {
    }

    @Override
    public final void onPlayWhenReady(boolean loading) {
    }

    @Override
    public final void onPlaybackStateChanged(int params) {
        // Passes the engine's playback state code through unchanged.
        PlayerCallback callback = this.listener;
        if (callback != null) {
            callback.onStateChanged(params);
        }
    }

    @Override
    public final void onValue(Object output, long renderTimeMs) {
        // Signals to the listener that the first frame has been rendered. The output and time
        // arguments are ignored.
        PlayerCallback callback = this.listener;
        if (callback != null) {
            callback.onFirstFrame();
        }
    }

    @Override
    public final void onPlayerError(PlayerFailure error) {
        PlayerCallback callback = this.listener;
        if (callback != null) {
            callback.reportError("onPlayerError", error);
        }
    }

    @Override
    public final void onCueList(List cues) {
    }

    @Override
    public final void onCode(int count, long elapsedMs) {
        // Accumulates dropped frames across reports, for example reports of 3 and 2 give
        // getDroppedFrames() == 5.
        this.droppedFrames += count;
    }

    @Override
    public final void onShuffleModeChanged(boolean shuffleModeEnabled) {
    }

    @Override
    public final void onIsPlayingChanged(boolean playing) {
    }

    @Override
    public final void onAudioUnderrun(int bufferSize, long bufferSizeMs, long elapsedSinceLastFeedMs) {
    }

    @Override
    public final void onAudioSinkError(Exception ex) {
    }

    @Override
    public final void onVideoChanged(SourceInfo entry, int reason) {
    }

    @Override
    public final void onAudioEnabled(Scheduler2 decoderCounters) {
    }

    @Override
    public final void onAudioDecoderReleased(String decoderName) {
    }

    @Override
    public final void onAudioDecoderInitialized(String decoderName, long initializedTimestampMs, long initializationDurationMs) {
    }

    @Override
    public final void onAudioFormat(DecoderInput format) {
    }

    @Override
    public final void onTransferStarted(StreamDataSource dataSpec, DataRequest loadEventInfo, boolean wasCreated) {
        // HTTP sources are queued for getTotalBytes. Cache sources replace cacheInfo, and a later
        // cache source overwrites an earlier one.
        if (dataSpec instanceof HttpSource) {
            synchronized (this.lock) {
                this.responses.add((HttpSource)dataSpec);
            }
        } else if (dataSpec instanceof CacheDataSource) {
            this.cacheInfo = (CacheDataSource)dataSpec;
            AdViewController controller = this.callbackRef.get();
            FlagConfig<Boolean> statsKey = AdConfig4.reportPlayerStats;
            // Stats are posted to the handler only when the flag is on, the controller is alive
            // and the cache reports a hit.
            if (AdGlobals2.instance.flagStore.get(statsKey).booleanValue() && controller != null && this.cacheInfo.isCacheHit) {
                Map stats = new HashMap();
                stats.put("gcacheHit", String.valueOf(this.cacheInfo.cacheHit));
                stats.put("gcacheDownloaded", String.valueOf(this.cacheInfo.isRedirecting));
                AdAvailability.handler.post(new GcacheInfoEventTask(controller, stats));
            }
        }

    }

    @Override
    public final void onLoadCompleted(int windowIndex, KeyedValue periodKey, EventKey loadEventData, EventParams loadData) {
    }

    @Override
    public final void onLoadStarted(int windowIndex, KeyedValue periodKey, EventKey loadEventData, EventParams loadData) {
    }

    @Override
    public final void onLoadCanceled(int windowIndex, KeyedValue periodKey, EventKey loadEventData, EventParams loadData) {
    }

    @Override
    public final void onTransferEnded(StreamDataSource dataSpec, DataRequest loadEventInfo, boolean wasCreated) {
    }

    @Override
    public final void onBytesTransferred(StreamDataSource dataSpec, DataRequest loadEventInfo, boolean wasCreated, int byteCount) {
        // Counts every transfer, whether its source is HTTP or cache.
        this.bufferedBytes += byteCount;
    }

    @Override
    public final void onDownstreamFormatChanged(int windowIndex, KeyedValue periodKey, EventParams loadData) {
    }

    @Override
    public final void onLoadError(int windowIndex, KeyedValue periodKey, EventKey loadEventData, EventParams loadData, IOException error, boolean wasCanceled) {
        PlayerCallback callback = this.listener;
        if (callback != null) {
            // config.reportLoadExceptions picks whether the listener gets the error as an
            // exception or as an error, under different event names.
            if (this.config.reportLoadExceptions) {
                callback.reportException("onLoadException", error);
            } else {
                callback.reportError("onLoadError", error);
            }

        }
    }

    @Override
    public final void onTransferInitializing(StreamDataSource dataSpec, DataRequest loadEventInfo, boolean wasCreated) {
    }

    @Override
    public final void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
    }

    @Override
    public final void onPlaybackParametersChanged(ConfigValues values) {
    }

    @Override
    public final void setMinBuffer(int seconds) {
        RetryPolicy config = this.bufferConfig;
        synchronized (config) {
            // The int is widened to long before it is multiplied by 1000, so large inputs do not
            // overflow int. For example, 30 becomes 30000.
            long newTimeoutUs = (long)seconds * 1000L;
            config.longTimeout = newTimeoutUs;
        }
    }

    @Override
    public final void setMaxBuffer(int seconds) {
        RetryPolicy config = this.bufferConfig;
        synchronized (config) {
            long newTimeoutUs = (long)seconds * 1000L;
            config.maxTimeout = newTimeoutUs;
        }
    }

    @Override
    public final void setRenderersEnabled(boolean mask) {
        if (this.player != null) {
            // Enables or disables the first two renderers in turn
            for(int count = 0; count < 2; ++count) {
                // Each pass copies the current parameters, so the second pass keeps the change
                // made by the first. For example, mask false disables both audio (0) and video
                // (1).
                this.player.verifyThread();
                TrackSelectorImpl selector = this.trackSelector;
                TrackSelectionParams current = selector.parameters.get();
                TrackSelectionParamsBuilder builder = new TrackSelectionParamsBuilder(current);
                builder.setRendererDisabled(count, mask ^ true);
                TrackSelectionParams updated = new TrackSelectionParams(builder);
                selector.setParameters(updated);
            }
            this.player.verifyThread();

        }
    }

    @Override
    public final void setRebufferBuffer(int seconds) {
        RetryPolicy config = this.bufferConfig;
        synchronized (config) {
            long newTimeoutUs = (long)seconds * 1000L;
            config.fastThreshold = newTimeoutUs;
        }
    }

    @Override
    public final void setUris(Uri[] urisList, String pid) {
        // Delegates with an empty buffer and useBuffer false.
        this.setUrisWithData(urisList, pid, ByteBuffer.allocate(0), false);
    }

    @Override
    public final int getDroppedFrames() {
        return this.droppedFrames;
    }

    @Override
    public final long getTotalBytes() {
        // Without a loaded cache, it sums the content-length headers of pending HTTP responses.
        // With one, it asks the cache source instead.
        if (!this.isCacheLoaded()) {
            synchronized (this.lock) {
                // Draining the queue means each response is counted once, and the total carries
                // over between calls.
                while (!this.responses.isEmpty()) {
                    long previous = this.contentLength;
                    Map<String, List<String>> headers = this.responses.remove(0).getHeaders();
                    long length = 0L;
                    if (headers != null) {
                        for (Map.Entry<String, List<String>> entry : headers.entrySet()) {
                            if (entry != null) {
                                try {
                                    // Only the first value of the first key accepted by
                                    // isContentLength counts. A value that fails to parse is
                                    // skipped and the search continues.
                                    if (entry.getKey() != null && AdsUtil.isContentLength("content-length", entry.getKey())
                                            && entry.getValue() != null && entry.getValue().get(0) != null) {
                                        length = Long.parseLong(entry.getValue().get(0));
                                        break;
                                    }
                                } catch (NumberFormatException numberFormatException) {
                                    // Malformed length: keep looking at the remaining headers
                                }
                            }
                        }
                    }

                    // A response with no headers or no usable length adds 0. For example, 1000
                    // plus 2500 gives 3500.
                    this.contentLength = previous + length;
                }

                return this.contentLength;
            }
        } else {
            return this.cacheInfo.getTotalLength();
        }
    }

    @Override
    public final long getNetworkBytes() {
        // Bytes count as network bytes only while no cache is loaded, so this and getCachedBytes
        // never both return nonzero.
        return !this.isCacheLoaded() ? (long)this.bufferedBytes : 0L;
    }

    @Override
    public final long getCachedBytes() {
        long value = 0L;
        if (!this.isCacheLoaded()) {
            return 0L;
        } else {
            CacheDataSource cache = this.cacheInfo;
            long loaded;
            // On a cache hit, it reports transferred bytes capped by cacheDuration, for example
            // min(8000, 5000) = 5000. Without a hit it reports 0.
            if (cache.cacheHit) {
                loaded = (long)this.bufferedBytes;
                value = Math.min(loaded, cache.cacheDuration);
            }

            return value;
        }
    }

    @Override
    public final long getBufferedPosition() {
        return this.player.getBufferedPosition();
    }

    @Override
    public final long getBytesTransferred() {
        return (long)this.bufferedBytes;
    }

    @Override
    public final long getCurrentPosition() {
        return this.player.getCurrentPosition();
    }

    @Override
    public final void setPlaybackBuffer(int seconds) {
        RetryPolicy config = this.bufferConfig;
        synchronized (config) {
            long newTimeoutUs = (long)seconds * 1000L;
            config.slowThreshold = newTimeoutUs;
        }
    }

    @Override
    public final long getDuration() {
        return this.player.getDuration();
    }

    public final boolean isCacheLoaded() {
        // A cache source counts as loaded only once its input stream is open.
        return this.cacheInfo != null && this.cacheInfo.cacheInputStream != null;
    }

    @Override
    public final void setListener(PlayerCallback listener) {
        this.listener = listener;
    }

    @Override
    public final void release() {
        // Removes the listener before releasing the engine and nulls player, so hasPlayer() turns
        // false and the guarded setters return early.
        PlaybackPlayer current = this.player;
        if (current != null) {
            current.removeListener(this);
            this.player.release();
            this.player = null;
            PlayerAdapterBase.activeCount.decrementAndGet();
        }
    }

    @Override
    public final void notifyObservers(int event) {
        // Observers are notified in the set's iteration order, which is not defined for a HashSet.
        Iterator iterator = this.listeners.iterator();

        while(iterator.hasNext()) {
            AdapterObserver observer = (AdapterObserver)((WeakReference)iterator.next()).get();
            if (observer != null) {
                observer.onAdapterEvent(event);
            }
        }

    }

    public final MediaSource createMediaSource(Uri uri) {
        Collections.emptyList();
        Collections.emptyMap();
        List emptyKeys = Collections.emptyList();
        List emptyEntries = Collections.emptyList();
        EntrySource source;
        // A null URI gives an entry with no source data instead of an exception here.
        if (uri != null) {
            source = new EntrySource(uri, emptyKeys, emptyEntries);
        } else {
            source = null;
        }

        SourceInfo entry = new SourceInfo("", new EntryBounds(), source, new EntryLiveConfig(), ConfigValues.DEFAULT);
        ProgressiveSourceFactory factory = this.sourceFactory;
        // The retry count is written onto the shared factory before each source is built, so it
        // follows the current config.
        factory.minRetryCount = this.config.minRetryCount;
        ProgressiveSource mediaSource = factory.createSource(entry);
        // Registers this adapter for the new source's events, delivered on AdAvailability.handler.
        mediaSource.addEventListener(AdAvailability.handler, this);
        return mediaSource;
    }
}
