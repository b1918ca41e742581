/*
 * Exposes a playback engine with one video and one audio renderer through PlayerApi, and keeps
 * audio focus, stream volume, the video output and listener sets alongside it. The constructor
 * builds every collaborator from the builder and sends the first audio session id, attributes and
 * flags to the renderers. It signals initLatch in a finally block, so the latch opens even when
 * construction throws. Nearly every public method first calls verifyApplicationThread, which waits
 * on that latch and checks that the caller runs on the engine's application looper thread, then
 * reads playerImpl.playbackInfo or delegates to playerImpl. Renderer settings travel as
 * RendererMessages that playerImpl creates, addressed by track type.
 */
package app.ads.internal;

import android.content.Context;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;
import android.util.SparseBooleanArray;
import android.view.Surface;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.TimeoutException;

import app.common.Assertions;

public final class AudioPlayerImpl extends TimelineNavigator implements PlayerApi {

    public boolean pendingFlag;
    public final PlaybackEngineImpl playerImpl;
    public final AnalyticsHolder analyticsCollector;
    public final Context context;
    public final VideoSurfaceListener componentListener;
    public final Renderer[] renderers;
    /**
     * Opened once, when construction ends; verifyApplicationThread blocks on it, so a call from
     * another thread made while the constructor runs waits until the constructor finishes.
     */
    public final OneShotLatch initLatch;
    public final FlagSet eventFlags;

    public List currentCues;

    /**
     * Used only below API 21, where an AudioTrack is kept just to obtain an audio session id;
     * release frees it.
     */
    public AudioTrack audioTrack;

    /**
     * The output last passed to setOutput, kept so the next call can tell whether the renderers
     * must first let go of a different, older output.
     */
    public Object output;

    public AudioPlayerImpl(AudioPlayerBuilder builder) {
        initLatch = new OneShotLatch(TimeSource.DEFAULT);
        try {
            context = builder.context.getApplicationContext();
            analyticsCollector = builder.analyticsHolder;
            this.deviceInfo = builder.audioAttributes;
            audioMode = 1;
            pendingFlag = false;
            componentListener = new VideoSurfaceListener(this);
            eventFlags = new FlagSet();
            videoListeners = new CopyOnWriteArraySet<>();
            audioListeners = new CopyOnWriteArraySet<>();
            new CopyOnWriteArraySet<>();
            new CopyOnWriteArraySet<>();
            metadataOutputs = new CopyOnWriteArraySet<>();
            Looper applicationLooper = builder.looper;
            Handler eventHandler = new Handler(applicationLooper);
            SimpleExoPlayerAdapter delegate = builder.adapterHolder.adapter;
            int defaultId = CodecSelector.DEFAULT_FLAGS;
            DefaultFactory featureFlags = DefaultFactoryHolder.DEFAULT_INSTANCE;
            VideoRendererImpl m1 = new VideoRendererImpl(delegate.context, featureFlags, eventHandler, componentListener);
            AudioRendererImpl m2 = new AudioRendererImpl(delegate.context, featureFlags, eventHandler, componentListener);
            // Index 0 holds the video renderer and index 1 the audio renderer;
            // sendMessageToRenderers and setOutput loop over exactly these two entries.
            renderers = new Renderer[]{m1, m2};
            volume = 1;
            // Below API 21 the session id comes from an AudioTrack; on a new instance the field is
            // still null here, so the release branch is skipped and a track is always created.
            if (PlatformInfo.SDK_INT < 21) {
                AudioTrack audioTrack = this.audioTrack;
                if (audioTrack != null && audioTrack.getAudioSessionId() != 0) {
                    this.audioTrack.release();
                    this.audioTrack = null;
                }
                if (this.audioTrack == null) {
                    this.audioTrack = new AudioTrack(3, 4000, 4, 2, 2, 0, 0);
                }
                audioSessionId = this.audioTrack.getAudioSessionId();
            } else {
                UUID uuid = UuidConstants.COMMON_UUID;
                AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
                // From API 21 the AudioManager generates the id, and -1 is used when the system
                // returns no AudioManager.
                audioSessionId = audioManager == null ? -1 : audioManager.generateAudioSessionId();
            }
            currentCues = Collections.emptyList();
            // From here on, verifyApplicationThread throws on a wrong-thread call instead of only
            // logging a warning.
            isInitialized = true;
            SparseBooleanArray commandFlags = new SparseBooleanArray();
            // All eight command codes from 20 to 27 are marked available in the flag set that
            // PlayerOptions receives.
            int[] commands = {20, 21, 22, 23, 24, 25, 26, 27};
            for (int i = 0; i < 8; i++) {
                int command = commands[i];
                Assertions.checkState(!false);
                commandFlags.append(command, true);
            }
            Object empty = PlayerOptions.EMPTY;
            Assertions.checkState(!false);
            FlagSet commandSet = new FlagSet(commandFlags);
            PlayerOptions selectorState = new PlayerOptions(commandSet);
            TrackSelectorImpl bandwidthMeter = builder.bandwidth;
            ProgressiveSourceFactory trackSelector = builder.trackSelector;
            RetryPolicy streamControl = builder.streamControl;
            BandwidthEstimator loadControl = builder.loadControl;
            LongPair2 timeouts = builder.timeouts;
            LiveSpeedControl rendererFactory = builder.rendererFactory;
            TimeSource clock = builder.clock;
            Looper looper = builder.looper;
            playerImpl = new PlaybackEngineImpl(renderers, bandwidthMeter, trackSelector, streamControl, loadControl, analyticsCollector, true, timeouts, rendererFactory, false, clock, looper, this, selectorState, null);
            // componentListener joins both of the engine's listener lists, so engine events reach
            // this player through it.
            playerImpl.listeners.add(componentListener);
            playerImpl.eventListeners.add(componentListener);
            ScrubbingController scrubbingController = new ScrubbingController(builder.context, eventHandler, componentListener);
            audioFocusManager = new AudioFocusManager(builder.context, eventHandler, componentListener);
            Preconditions.equal(null, null);
            streamVolumeManager = new StreamVolumeManager(builder.context, eventHandler, componentListener);
            streamVolumeManager.setStreamType(3);
            PowerManager powerManager = (PowerManager) builder.context.getApplicationContext().getSystemService(Context.POWER_SERVICE);
            WifiManager wifiManager = (WifiManager) builder.context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            // Read after the stream type is set, so the minimum and maximum refer to that stream.
            deviceVolume = getDeviceVolumeRange(streamVolumeManager);
            // Each call reaches only the renderers whose track type equals the first argument; a
            // type that no renderer reports sends nothing.
            sendMessageToRenderers(1, 102, audioSessionId);
            sendMessageToRenderers(2, 102, audioSessionId);
            sendMessageToRenderers(1, 3, this.deviceInfo);
            sendMessageToRenderers(2, 4, audioMode);
            sendMessageToRenderers(1, 101, pendingFlag);
            sendMessageToRenderers(2, 6, eventFlags);
            sendMessageToRenderers(6, 7, eventFlags);
        } finally {
            // Runs even if a step above throws, so threads waiting in verifyApplicationThread are
            // never left blocked.
            initLatch.trySignal();
        }
    }

    public final CopyOnWriteArraySet<VideoSizeListener> videoListeners;
    public final CopyOnWriteArraySet<AudioListener> audioListeners;

    public final CopyOnWriteArraySet<MetadataOutput> metadataOutputs;

    public final AudioFocusManager audioFocusManager;
    public final StreamVolumeManager streamVolumeManager;
    /**
     * The minimum is queried only on API 28 and later and is 0 before that; the maximum is always
     * read for the manager's current stream type.
     */
    public static PlayerDeviceInfo getDeviceVolumeRange(StreamVolumeManager streamVolumeManager) {
        int minVolume =
                PlatformInfo.SDK_INT >= 28
                        ? streamVolumeManager.audioManager.getStreamMinVolume(streamVolumeManager.streamType)
                        : 0;
        int maxVolume = streamVolumeManager.audioManager.getStreamMaxVolume(streamVolumeManager.streamType);
        return new PlayerDeviceInfo(minVolume, maxVolume);
    }

    public PlayerDeviceInfo deviceVolume;
    public int videoWidth;
    public int videoHeight;
    /**
     * Returns at once unless the playback state is 2 or 3.
     */
    public static void updateSessionState(AudioPlayerImpl player) {
        int playbackState = player.getPlaybackState();
        if (playbackState != 2 && playbackState != 3) {
            return;
        }
        player.verifyApplicationThread();
        boolean configVersion = player.playerImpl.playbackInfo.playWhenReady;
        player.isLoading();
        player.isLoading();
    }

    public int audioSessionId;
    public AudioAttributesWrapper deviceInfo;
    public int audioMode;
    @Override
    public final long getTotalBufferedDuration() {
        verifyApplicationThread();
        // The engine keeps buffered time in microseconds; for example, 2,500,000 µs is reported as
        // 2500 ms.
        return TimeUtil.usToMs(playerImpl.playbackInfo.totalBufferedUs);
    }

    @Override
    public final TrackGroupArray getCurrentTracks() {
        verifyApplicationThread();
        return playerImpl.playbackInfo.tracks;
    }

    /**
     * Chooses between throwing and warning when the thread check fails.
     */
    public boolean isInitialized;
    @Override
    public final int getNextWindowIndex() {
        verifyApplicationThread();
        return playerImpl.getNextWindowIndex();
    }

    @Override
    public final int getCurrentPeriodIndex() {
        verifyApplicationThread();
        return playerImpl.getCurrentPeriodIndex();
    }

    @Override
    public final long getContentPosition() {
        verifyApplicationThread();
        return playerImpl.getContentPosition();
    }

    public float volume;

    /**
     * Set after the first wrong-thread warning, so only that warning carries a stack trace.
     */
    public boolean reportedWrongThread;

    /**
     * Waits on initLatch's monitor until it is signaled, then compares the current thread with the
     * thread of the engine's application looper.
     */
    public final void verifyApplicationThread() {
        boolean wasInterrupted = false;
        OneShotLatch latch = initLatch;
        synchronized (latch) {
            boolean blockCondition = latch.signaled;
            // Re-checks the flag after every wake-up, because wait may return early or on an
            // interrupt; an interrupt does not end the wait.
            while (!blockCondition) {
                try {
                    latch.wait();
                } catch (InterruptedException e) {
                    wasInterrupted = true;
                }
                blockCondition = latch.signaled;
            }
            // Restores the interrupt that was swallowed while waiting, so the caller still sees
            // it.
            if (wasInterrupted) {
                Thread.currentThread().interrupt();
            }
        }
        if (Thread.currentThread() != playerImpl.applicationLooper.getThread()) {
            String message =
                    Preconditions.format(
                            "Player is accessed on the wrong thread.\n"
                                    + "Current thread: '%s'\n"
                                    + "Expected thread: '%s'\n"
                                    + "See https://exoplayer.dev/issues/player-accessed-on-wrong-thread",
                            Thread.currentThread().getName(), playerImpl.applicationLooper.getThread().getName());
            if (isInitialized) {
                throw new IllegalStateException(message);
            }
            // The IllegalStateException attached here gives a stack trace only on the first
            // report; later warnings carry just the message.
            Assertions.logWarning(
                    "SimpleExoPlayer",
                    message,
                    reportedWrongThread ? null : new IllegalStateException());
            reportedWrongThread = true;
        }
    }

    public final boolean isLoading() {
        verifyApplicationThread();
        return playerImpl.playbackInfo.isLoading;
    }

    @Override
    public final int getPlaybackState() {
        verifyApplicationThread();
        return playerImpl.playbackInfo.playbackState;
    }

    @Override
    public final long getBufferedPosition() {
        verifyApplicationThread();
        return playerImpl.getBufferedPosition();
    }

    @Override
    public final int getRepeatMode() {
        verifyApplicationThread();
        return playerImpl.getRepeatMode();
    }

    @Override
    public final boolean isPlayingAd() {
        verifyApplicationThread();
        return playerImpl.isPlayingAd();
    }

    @Override
    public final long getDuration() {
        verifyApplicationThread();
        return playerImpl.getDuration();
    }

    @Deprecated
    @Override
    public final void stop(boolean reset) {
        // Stops the engine without an error and clears the cues.
        verifyApplicationThread();
        audioFocusManager.requestFocus(isLoading());
        playerImpl.stopInternal(false, null);
        currentCues = Collections.emptyList();
    }

    @Override
    public final void release() {
        // Tears down in order: the API-21 AudioTrack, the volume receiver, audio focus, the
        // engine, then the analytics release event and the surface.
        verifyApplicationThread();
        if (PlatformInfo.SDK_INT < 21 && audioTrack != null) {
            audioTrack.release();
            audioTrack = null;
        }
        if (streamVolumeManager.receiver != null) {
            // A failure to unregister is logged and not thrown, and the receiver is cleared either
            // way, so release goes on.
            try {
                streamVolumeManager.context.unregisterReceiver(streamVolumeManager.receiver);
            } catch (RuntimeException e) {
                Assertions.logWarning("StreamVolumeManager", "Error unregistering stream volume receiver", e);
            }
            streamVolumeManager.receiver = null;
        }
        // The focus listener is cleared before focus is abandoned, so abandoning cannot call back
        // into a player that is being released.
        audioFocusManager.listener = null;
        audioFocusManager.abandonFocus();
        playerImpl.release();
        Clock2 eventTime = analyticsCollector.createEventTime();
        // The event time is stored under 1036 and then posted to the analytics handler as message
        // 1, with 1036 as its first argument and releaseEvent as its payload.
        analyticsCollector.eventTimes.put(1036, eventTime);
        MessageDispatcher eventQueue = analyticsCollector.listeners;
        NoOpConsumer3 releaseEvent = new NoOpConsumer3(eventTime);
        HandlerWrapper handlerWrapper = (HandlerWrapper) eventQueue.handler;
        MessageHolder messageHolder = HandlerWrapper.obtainMessageHolder();
        messageHolder.message = handlerWrapper.handler.obtainMessage(1, 1036, 0, releaseEvent);
        messageHolder.sendToTarget();
        // Only the Surface held in this field is released here.
        if (surface != null) {
            surface.release();
            surface = null;
        }
        currentCues = Collections.emptyList();
    }

    public Surface surface;
    /** How long setting a new output waits for the renderers to let the old one go, in milliseconds. */
    public static final long DETACH_SURFACE_TIMEOUT_MS = 2000;
    @Override
    public final RendererMessage createMessage(Renderer fm) {
        throw null;
    }

    @Override
    public final int getCurrentWindowIndex() {
        verifyApplicationThread();
        return playerImpl.getCurrentWindowIndex();
    }

    @Override
    public final void seekTo(int windowIndex, long positionMs) {
        verifyApplicationThread();
        AnalyticsHolder collector = analyticsCollector;
        // The seek start is reported to analytics only once
        if (!collector.seekReported) {
            Clock2 eventTime = collector.createEventTime();
            collector.seekReported = true;
            VoidConsumer seekEvent = new VoidConsumer(eventTime);
            // The event time is stored under key -1 and queued, and the queue is flushed at once,
            // so listeners get the seek start before the engine seeks.
            collector.eventTimes.put(-1, eventTime);
            MessageDispatcher eventQueue = collector.listeners;
            eventQueue.queueEvent(-1, seekEvent);
            eventQueue.flushEvents();
        }
        playerImpl.seekTo(windowIndex, positionMs);
    }

    /**
     * Returns 2 only when playWhenReady is true and playerState is not 1; otherwise returns 1. For
     * example, (true, -1) gives 2, while (true, 1) and (false, -1) give 1.
     */
    public static int getAudioFocusState(boolean playWhenReady, int playerState) {
        if (playWhenReady && playerState != 1) {
            return 2;
        }
        return 1;
    }

    /**
     * The first value sent is true only when playWhenReady holds and the state is not -1; the
     * second is 1 only when the first is true and the state is not 1, otherwise 0.
     */
    public final void updateAudioFocus(boolean playWhenReady, int playerState, int playWhenReadyChangeReason) {
        boolean playerCommand = playWhenReady && playerState != -1;
        int playerCommand2 = !playerCommand || playerState == 1 ? 0 : 1;
        playerImpl.sendPlayWhenReady(playerCommand, playerCommand2, playWhenReadyChangeReason);
    }

    /** Whether playback goes on once the player is ready. */
    public final boolean isPlayWhenReady() {
        verifyApplicationThread();
        return playerImpl.playbackInfo.playWhenReady;
    }

    /** Mutes or unmutes the device's stream that the player plays on. */
    public final void setMuted(boolean muted) {
        verifyApplicationThread();
        streamVolumeManager.setMuted(muted);
    }

    @Override
    public final DataState getCurrentTimeline() {
        verifyApplicationThread();
        return playerImpl.getCurrentTimeline();
    }

    @Override
    public final void setPlayWhenReady(boolean playWhenReady) {
        verifyApplicationThread();
        int playbackState = getPlaybackState();
        audioFocusManager.abandonFocus();
        // Tracing the values: true gives state 1, reason getAudioFocusState(true, 1) = 1, and
        // updateAudioFocus sends (true, 0, 1); false gives state -1, reason 1, and sends (false,
        // 0, 1).
        int playerState = playWhenReady ? 1 : -1;
        int playWhenReadyChangeReason = getAudioFocusState(playWhenReady, playerState);
        updateAudioFocus(playWhenReady, playerState, playWhenReadyChangeReason);
    }

    @Deprecated
    @Override
    public final void removeListener(EventListener listener) {
        throw null;
    }

    @Deprecated
    @Override
    public final void addListener(Marker7 listener) {
        throw null;
    }

    /**
     * For each renderer whose track type matches, gets a message from the engine, sets its type
     * and payload, and sends it; the checks confirm the message was not already sent before its
     * fields are set.
     */
    public final void sendMessageToRenderers(int integerType, int integerData, Object net) {
        Renderer[] trackRenderers = this.renderers;
        int rendererCount = trackRenderers.length;

        for (int index = 0; index < 2; index++) {
            Renderer renderer = trackRenderers[index];
            if (renderer.getTrackType() == integerType) {
                RendererMessage playerMessage = playerImpl.createMessage(renderer);
                Assertions.checkState(!playerMessage.sent);
                playerMessage.type = integerData;
                Assertions.checkState(!playerMessage.sent);
                playerMessage.payload = net;
                playerMessage.send();
            }
        }
    }

    @Override
    public final int getRendererCount() {
        verifyApplicationThread();
        int rendererCount = playerImpl.renderers.length;
        return 2;
    }

    /**
     * Sends the new output as a type-1 message to every renderer of track type 2 and keeps those
     * messages so it can wait on them below.
     */
    public final void setOutput(Object newOutput) {
        ArrayList<RendererMessage> messages = new ArrayList<>();
        Renderer[] rendererArray = this.renderers;
        int rendererCount = rendererArray.length;
        for (int i = 0; i < 2; i++) {
            Renderer renderer = rendererArray[i];
            if (renderer.getTrackType() == 2) {
                RendererMessage message = playerImpl.createMessage(renderer);
                message.setType(1);
                Assertions.checkState(!message.sent);
                message.payload = newOutput;
                message.send();
                messages.add(message);
            }
        }
        Object surface = this.output;
        // Waits only when an older, different output exists; passing the same output again skips
        // the wait.
        if (surface != null && surface != newOutput) {
            try {
                for (RendererMessage message : messages) {
                    // Each message may take up to DETACH_SURFACE_TIMEOUT_MS; on a timeout the
                    // engine is stopped with a PlayerFailure carrying error code 3, and on an
                    // interrupt the thread's flag is restored.
                    message.blockUntilDelivered(DETACH_SURFACE_TIMEOUT_MS);
                }
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            } catch (TimeoutException e) {
                playerImpl.stopInternal(false, new PlayerFailure(new ErrorInfo(3)));
            }
            // Releases the old output only when it is the Surface held by this class.
            if (this.output == this.surface) {
                this.surface.release();
                this.surface = null;
            }
        }

        // Set last, so the comparison above still sees the old output.
        this.output = newOutput;
    }

    /**
     * Analytics and each listener are told only when the size changes; a repeat of the current
     * size notifies nobody.
     */
    public final void setVideoSize(int width, int height) {
        if (width != videoWidth || height != videoHeight) {
            videoWidth = width;
            videoHeight = height;
            analyticsCollector.setVideoSize(width, height);
            for (VideoSizeListener listener : videoListeners) {
                listener.setVideoSize(width, height);
            }
        }
    }

    @Override
    public final long getCurrentPosition() {
        verifyApplicationThread();
        return playerImpl.getCurrentPosition();
    }

}
