package app.ads.internal;

import java.io.IOException;

/**
 * Plays the samples of one track: reads them from its stream and hands each on when the playback
 * position reaches its time. No device output exists here, so playing a sample is accounting for it.
 */
public abstract class Renderer {
    public static final int TYPE_AUDIO = 1;
    public static final int TYPE_VIDEO = 2;

    public final int trackType;
    protected final FormatHolder formatHolder = new FormatHolder();
    protected final DecoderInputBuffer buffer = new DecoderInputBuffer();
    protected SampleStreamSource stream;
    protected MediaFormat format;
    private boolean pending;
    private boolean streamEnded;

    protected Renderer(int trackType) {
        this.trackType = trackType;
    }

    public final int getTrackType() {
        return trackType;
    }

    /** Whether the renderer plays tracks of the format's kind. */
    public boolean supports(DecoderInput format) {
        // Every renderer that is not TYPE_AUDIO, whatever its type, takes every non-audio format.
        return trackType == TYPE_AUDIO ? format.isAudio() : !format.isAudio();
    }

    public final void enable(SampleStreamSource stream, long positionUs) {
        this.stream = stream;
        // A new stream starts with no held sample and no end, so the first render reads afresh.
        resetPosition(positionUs);
        onEnabled();
    }

    public final void disable() {
        // onDisabled runs only for an enabled renderer, so a second disable does not call it
        // again.
        if (stream != null) {
            onDisabled();
        }
        stream = null;
        format = null;
        pending = false;
        streamEnded = false;
    }

    public final boolean isEnabled() {
        return stream != null;
    }

    /** Forgets the sample held back, after the stream moved to a new position. */
    public final void resetPosition(long positionUs) {
        // The position itself is not kept; only the held sample and the end flag are cleared.
        pending = false;
        streamEnded = false;
    }

    /** Plays every sample due at the position; throws the error of the stream when it has nothing to give. */
    public final void render(long positionUs) throws IOException {
        if (stream == null) {
            return;
        }
        while (true) {
            if (!pending) {
                // The buffer is cleared only when no sample is held, so a held sample survives
                // between calls.
                buffer.clear();
                // Flag 2 is passed until a format has been read, and 0 after that.
                int result = stream.readData(formatHolder, buffer, format == null ? 2 : 0);
                // Result -5 means the holder carries a new format. The loop then goes on to read
                // the sample after it.
                if (result == -5) {
                    format = formatHolder.format;
                    onFormatChanged(format);
                    continue;
                }
                // Any other result than -4 means no sample now. A pending stream error is thrown;
                // otherwise the next render tries again.
                if (result != -4) {
                    stream.maybeThrowError();
                    return;
                }
                if (buffer.isEndOfStream()) {
                    // After the end, nothing more is read until resetPosition, enable or disable
                    // clears the flag.
                    streamEnded = true;
                    return;
                }
                pending = true;
            }
            // A later sample is kept for a later call, e.g. a sample at 40000 us waits while the
            // position is 33000 us.
            if (buffer.timeUs > positionUs) {
                return;
            }
            pending = false;
            // The size is the buffer's data position, or 0 when the buffer has no data.
            onSampleRendered(buffer.timeUs, positionUs, buffer.data == null ? 0 : buffer.data.position());
        }
    }

    public final boolean isReady() {
        // A held sample or a reached end makes the renderer ready without asking the stream.
        return stream != null && (pending || streamEnded || stream.isReady());
    }

    public final boolean isEnded() {
        // A disabled renderer counts as ended. An enabled one ends only after end of stream with
        // no sample held.
        return stream == null || (streamEnded && !pending);
    }

    /** Takes a message sent through the player (1 = video surface, 2 = volume). */
    public abstract void handleMessage(int type, Object payload);

    protected void onEnabled() {
    }

    protected void onDisabled() {
    }

    protected void onFormatChanged(MediaFormat format) {
    }

    protected void onSampleRendered(long sampleTimeUs, long positionUs, int size) {
    }
}
