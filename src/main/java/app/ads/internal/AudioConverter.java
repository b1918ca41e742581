package app.ads.internal;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Base of the audio processors that turn PCM input into output in one format (ExoPlayer's BaseAudioProcessor):
 * configure picks the output format, queueInput fills the output buffer that getOutput hands out.
 */
public abstract class AudioConverter {
    /**
     * A shared zero-length buffer. Being this same object means "no output".
     */
    public static final ByteBuffer EMPTY_BUFFER = ByteBuffer.allocateDirect(0).order(ByteOrder.nativeOrder());

    /** The input format in use (set at flush). */
    public AudioFormat format = AudioFormat.NOT_SET;
    public AudioFormat outputFormat = AudioFormat.NOT_SET;
    private AudioFormat pendingFormat = AudioFormat.NOT_SET;
    private AudioFormat pendingOutputFormat = AudioFormat.NOT_SET;
    private ByteBuffer buffer = EMPTY_BUFFER;
    private ByteBuffer outputBuffer = EMPTY_BUFFER;
    private boolean inputEnded;

    /** Takes the input format; returns the output format, or NOT_SET when this processor has nothing to do. */
    public final AudioFormat configure(AudioFormat inputFormat) throws UnhandledFormatException {
        // Stored as pending, because formats take effect only at the next flush.
        pendingFormat = inputFormat;
        pendingOutputFormat = onConfigure(inputFormat);
        // An inactive processor reports NOT_SET even though onConfigure ran.
        return isActive() ? pendingOutputFormat : AudioFormat.NOT_SET;
    }

    public boolean isActive() {
        // Reads the pending format, so it answers for the latest configure, even before a flush.
        // The check is by identity, so only the NOT_SET instance counts as unset.
        return pendingOutputFormat != AudioFormat.NOT_SET;
    }

    /** Processes the input from its position to its limit, leaving the result for getOutput. */
    public abstract void queueInput(ByteBuffer buffer);

    public final void queueEndOfStream() {
        inputEnded = true;
    }

    public final ByteBuffer getOutput() {
        ByteBuffer output = outputBuffer;
        // Each output is handed out once. Later calls get the empty buffer until new output is
        // made.
        outputBuffer = EMPTY_BUFFER;
        return output;
    }

    public final boolean isEnded() {
        // Compares by identity, so the processor has ended only after getOutput has taken the last
        // output.
        return inputEnded && outputBuffer == EMPTY_BUFFER;
    }

    /** Drops pending output and starts using the configured formats. */
    public final void flush() {
        outputBuffer = EMPTY_BUFFER;
        inputEnded = false;
        // The pending formats become current here. configure alone does not change them.
        format = pendingFormat;
        outputFormat = pendingOutputFormat;
    }

    public final void reset() {
        flush();
        // Drops the reused buffer, so the next replaceOutputBuffer allocates a new one.
        buffer = EMPTY_BUFFER;
        pendingFormat = AudioFormat.NOT_SET;
        pendingOutputFormat = AudioFormat.NOT_SET;
        format = AudioFormat.NOT_SET;
        outputFormat = AudioFormat.NOT_SET;
    }

    /** The output format for the input format (NOT_SET: pass the input through). */
    public AudioFormat onConfigure(AudioFormat inputFormat) throws UnhandledFormatException {
        return AudioFormat.NOT_SET;
    }

    /** An output buffer of at least count bytes, cleared, which getOutput hands out next. */
    public final ByteBuffer replaceOutputBuffer(int count) {
        // Grows only and never shrinks. For example, with capacity 4096 and count 1024 the buffer
        // is reused, and its limit is 4096 after clear.
        if (buffer.capacity() < count) {
            buffer = ByteBuffer.allocateDirect(count).order(ByteOrder.nativeOrder());
        } else {
            buffer.clear();
        }
        // The output shares the reused buffer, so it must be consumed before the next call
        // overwrites it.
        outputBuffer = buffer;
        return buffer;
    }
}
