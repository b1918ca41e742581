package app.ads.internal;

/** Hears the events of an audio renderer. */
public interface TimerDispatcher {
    void onAudioEnabled(Scheduler2 counters);

    void onAudioDisabled(Scheduler2 counters);

    void onAudioInputFormatChanged(DecoderInput format, LoadInfo evaluation);

    void onAudioFormat(DecoderInput format);

    /**
     * Both times are in milliseconds: when the decoder became ready, and how long its setup took.
     */
    void onAudioDecoderInitialized(String decoderName, long initializedTimestampMs, long initializationDurationMs);

    void onAudioDecoderReleased(String decoderName);

    /**
     * Codec failures are reported here, separately from failures of the audio sink.
     */
    void onAudioCodecError(Exception error);

    void onAudioSinkError(Exception error);

    /** The audio position started to advance, at this wall-clock time in milliseconds. */
    void onPositionAdvancing(long playoutStartSystemTimeMs);

    /**
     * bufferSizeMs gives the same buffer as a duration, and the last argument is the milliseconds
     * since audio was last fed.
     */
    void onAudioUnderrun(int bufferSize, long bufferSizeMs, long elapsedSinceLastFeedMs);

    /** Skipping silent audio was switched on or off. */
    void onShuffleModeChanged(boolean enabled);
}
