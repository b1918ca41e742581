/*
 * Contract for a component that is configured, started, driven by repeated process calls taking
 * two time values, and stopped, flushed or released. It reports readiness, end of stream and
 * pending output, and exposes an output source, a clock and its capabilities. Only configure,
 * handleMessage, seek and process declare WrappedException3.
 */
package app.ads.internal;

public interface MediaCodecController {

    void initialize();

    void configure(
            EmptyKey mediaCodecConfig,
            DecoderInput[] decoderInputBuffers,
            SampleStreamSource mediaCodec,
            long lastPresentationTime,
            boolean outputProcessHandler,
            long audioDelayMs)
            throws WrappedException3;

    void setIndex(int index);

    void handleMessage(int enableFp16Flag, Object pps) throws WrappedException3;

    /**
     * Swaps the inputs and source with an offset; unlike configure, it declares no checked
     * exception.
     */
    void replaceInputs(
            DecoderInput[] AdData,
            SampleStreamSource streamConfiguration,
            long offset);

    void seek(long index) throws WrappedException3;

    int getFrameCount();

    int take();

    void process(long mediaTimeUs, long mediaTimeUs2) throws WrappedException3;

    void flush();

    boolean isConfigured();

    boolean isEnded();

    boolean isReady();

    boolean hasPendingOutput();

    void release();

    SampleStreamSource getOutput();

    void stop();

    void start();

    MediaClock getClock();

    ControllerCapabilities getCapabilities();
}
