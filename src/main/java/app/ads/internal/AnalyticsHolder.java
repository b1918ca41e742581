package app.ads.internal;

import android.util.SparseArray;

/**
 * The simple ad video player's analytics collector (ExoPlayer's AnalyticsCollector): its component
 * listener hands it the renderers' and player's events, and it passes them on to the analytics
 * listeners (FileEventListener) registered in {@link #listeners}, stamped with an event time. The
 * time of each event's last occurrence is kept in {@link #eventTimes}. Only events whose listener
 * call is known are passed on (rendered first frame, dropped frames, input format changes); the
 * others are stamped and kept.
 */
public final class AnalyticsHolder implements CallbackListener {
    /**
     * These ids key both eventTimes and the dispatcher's queue, so each must be distinct.
     */
    public static final int EVENT_AUDIO_ENABLED = 1008;
    public static final int EVENT_AUDIO_DECODER_INITIALIZED = 1009;
    public static final int EVENT_AUDIO_INPUT_FORMAT_CHANGED = 1010;
    public static final int EVENT_AUDIO_UNDERRUN = 1012;
    public static final int EVENT_AUDIO_DECODER_RELEASED = 1013;
    public static final int EVENT_AUDIO_DISABLED = 1014;
    public static final int EVENT_SKIP_SILENCE_ENABLED_CHANGED = 1017;
    public static final int EVENT_AUDIO_SINK_ERROR = 1018;
    public static final int EVENT_VOLUME_CHANGED = 1019;
    public static final int EVENT_VIDEO_ENABLED = 1020;
    public static final int EVENT_VIDEO_DECODER_INITIALIZED = 1021;
    public static final int EVENT_VIDEO_INPUT_FORMAT_CHANGED = 1022;
    public static final int EVENT_DROPPED_VIDEO_FRAMES = 1023;
    public static final int EVENT_VIDEO_DECODER_RELEASED = 1024;
    public static final int EVENT_VIDEO_DISABLED = 1025;
    public static final int EVENT_VIDEO_FRAME_PROCESSING_OFFSET = 1026;
    public static final int EVENT_RENDERED_FIRST_FRAME = 1027;
    public static final int EVENT_SURFACE_SIZE_CHANGED = 1029;
    /**
     * These sit outside the ascending run above; only distinctness matters, not order.
     */
    public static final int EVENT_METADATA = 1007;
    public static final int EVENT_AUDIO_POSITION_ADVANCING = 1011;
    public static final int EVENT_AUDIO_CODEC_ERROR = 1037;
    public static final int EVENT_VIDEO_CODEC_ERROR = 1038;

    public final TimeSource clock;
    /** The analytics listeners (FileEventListener) and the events queued for them. */
    public final MessageDispatcher listeners;
    /** The time of the last occurrence of each event. */
    public final SparseArray<Clock2> eventTimes = new SparseArray<>();
    /** Whether the start of a seek was reported, so that a run of seeks is reported once. */
    public boolean seekReported;
    /** The media periods known, for the events of the loading one. */
    public final PeriodQueue queueTracker = new PeriodQueue();

    public AnalyticsHolder(TimeSource clock) {
        this.clock = clock;
        // The dispatcher takes its looper once, here, from the thread that constructs this
        // collector.
        this.listeners = new MessageDispatcher(Loopers.currentOrMainLooper(), new NoOpListener4(null));
    }

    /** An event time for an event happening now. */
    public final Clock2 createEventTime() {
        Clock2 eventTime = new Clock2();
        // Only the realtime is set; the other fields of the event time keep their defaults.
        eventTime.realtimeMs = clock.elapsedRealtime();
        return eventTime;
    }

    /** An event time for an event of the media period (null: none) happening now. */
    public final Clock2 eventTimeFor(KeyedValue periodId) {
        // periodId is ignored: every event time is "now" and carries no period.
        return createEventTime();
    }

    private Clock2 stamp(int eventId) {
        Clock2 eventTime = createEventTime();
        // Overwrites the earlier time of the same event, so only the last occurrence is kept.
        eventTimes.put(eventId, eventTime);
        return eventTime;
    }

    private void send(int eventId, Consumer event) {
        // Each event is flushed right after it is queued, not batched with later ones.
        listeners.queueEvent(eventId, event);
        listeners.flushEvents();
    }

    /** The first frame was rendered to the output (a surface). */
    public final void onRenderedFirstFrame(Object output, long renderTimeMs) {
        // The event is stamped before it is sent, so eventTimes already holds the time the
        // listeners receive.
        Clock2 eventTime = stamp(EVENT_RENDERED_FIRST_FRAME);
        send(EVENT_RENDERED_FIRST_FRAME, new TrackGroupTask(eventTime, output, renderTimeMs));
    }

    /** Frames were dropped: count of them over elapsedMs. */
    public final void onAudioSessionId(int count, long elapsedMs) {
        // These are dropped video frames, stamped and sent under EVENT_DROPPED_VIDEO_FRAMES.
        Clock2 eventTime = stamp(EVENT_DROPPED_VIDEO_FRAMES);
        send(EVENT_DROPPED_VIDEO_FRAMES, new TimedConsumer(eventTime, count, elapsedMs));
    }

    public final void onVideoInputFormatChanged(DecoderInput format, LoadInfo evaluation) {
        Clock2 eventTime = stamp(EVENT_VIDEO_INPUT_FORMAT_CHANGED);
        // The listeners get the inner format of the decoder input, not the wrapper.
        send(EVENT_VIDEO_INPUT_FORMAT_CHANGED, new ItemConsumer(eventTime, format.format, evaluation));
    }

    public final void onAudioInputFormatChanged(DecoderInput format, LoadInfo evaluation) {
        Clock2 eventTime = stamp(EVENT_AUDIO_INPUT_FORMAT_CHANGED);
        send(EVENT_AUDIO_INPUT_FORMAT_CHANGED, new ItemConsumer(eventTime, format.format, evaluation));
    }

    /** The video frames' processing offset: the total over frameCount frames. */
    public final void onDroppedFrames(long totalProcessingOffsetUs, int frameCount) {
        // Stamped only; no listener hears of this event, and the offset and count are dropped.
        stamp(EVENT_VIDEO_FRAME_PROCESSING_OFFSET);
    }

    /** The audio position started advancing, at the system time given. */
    public final void onBandwidthSample(long playoutStartSystemTimeMs) {
        stamp(EVENT_AUDIO_POSITION_ADVANCING);
    }

    /** The video decoder was released. */
    public final void onMessage(String decoderName) {
        stamp(EVENT_VIDEO_DECODER_RELEASED);
    }

    public final void onVideoEnabled(Scheduler2 counters) {
        stamp(EVENT_VIDEO_ENABLED);
    }

    public final void onVideoDisabled(Scheduler2 counters) {
        stamp(EVENT_VIDEO_DISABLED);
    }

    public final void onDecoderInitialized(String decoderName, long initializedTimestampMs, long initializationDurationMs) {
        stamp(EVENT_VIDEO_DECODER_INITIALIZED);
    }

    /** The audio decoder was released. */
    public final void onVideoDecoderInitialized(String decoderName) {
        // Stamped as an audio decoder release, whatever the method's name says.
        stamp(EVENT_AUDIO_DECODER_RELEASED);
    }

    public final void onVideoError(Exception error) {
        stamp(EVENT_VIDEO_CODEC_ERROR);
    }

    public final void onAudioEnabled(Scheduler2 counters) {
        stamp(EVENT_AUDIO_ENABLED);
    }

    public final void onAudioDisabled(Scheduler2 counters) {
        stamp(EVENT_AUDIO_DISABLED);
    }

    public final void onAudioDecoderInitialized(String decoderName, long initializedTimestampMs, long initializationDurationMs) {
        stamp(EVENT_AUDIO_DECODER_INITIALIZED);
    }

    /** The audio track underran: its buffer size, in bytes and ms, and the time since it was last fed. */
    public final void onDroppedVideoFrames(int bufferSize, long bufferSizeMs, long elapsedSinceLastFeedMs) {
        // Stamped as an underrun under EVENT_AUDIO_UNDERRUN; the buffer figures are not kept.
        stamp(EVENT_AUDIO_UNDERRUN);
    }

    public final void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled) {
        stamp(EVENT_SKIP_SILENCE_ENABLED_CHANGED);
    }

    public final void onAudioDecoderInitializationError(Exception error) {
        stamp(EVENT_AUDIO_CODEC_ERROR);
    }

    public final void onAudioError(Exception error) {
        stamp(EVENT_AUDIO_SINK_ERROR);
    }

    public final void onEvent(EventPayload metadata) {
        stamp(EVENT_METADATA);
    }

    public final void onVolumeChanged(float volume) {
        stamp(EVENT_VOLUME_CHANGED);
    }

    /** The size of the surface the video is rendered to changed. */
    public final void setVideoSize(int width, int height) {
        stamp(EVENT_SURFACE_SIZE_CHANGED);
    }
}
