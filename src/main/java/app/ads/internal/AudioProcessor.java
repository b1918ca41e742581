package app.ads.internal;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * A step of the audio sink's PCM processing chain (ExoPlayer's older AudioProcessor, configured
 * with plain sample rate / channel count / encoding values; {@link AudioConverter} is the newer
 * base taking an {@link AudioFormat}). Input is queued, output taken until it is empty.
 */
public interface AudioProcessor {
    /** The empty buffer processors hand out when they have no output. */
    ByteBuffer EMPTY_BUFFER = ByteBuffer.allocateDirect(0).order(ByteOrder.nativeOrder());

    /** Takes the input format; returns true when it changed what the processor does (a flush is needed). */
    boolean configure(int sampleRate, int channelCount, int encoding) throws AudioFormatException;

    /** Whether the processor changes its input at all. */
    boolean isActive();

    /**
     * Read after configure, since the output channel count can differ from the input's.
     */
    int getOutputChannelCount();

    /**
     * Read after configure, since the output encoding can differ from the input's.
     */
    int getOutputEncoding();

    /** Processes the input from its position to its limit. */
    void queueInput(ByteBuffer buffer);

    /** No more input will come. */
    void queueEndOfStream();

    /** The output so far; each output is handed out once. */
    ByteBuffer getOutput();

    /** End of stream was queued and all output was taken. */
    boolean isEnded();

    /** Drops pending output and input-ended state (the processor's flush). */
    void clearOutput();

    /** Back to the unconfigured state. */
    void reset();
}
