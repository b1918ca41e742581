/*
 * Declares a rendering component that is driven through enable, start, advance, seek, stop,
 * disable, reset and release. It also reports its readiness, ended and active flags, its state and
 * its name. Several control calls may throw RendererException.
 */
package app.ads.internal;

public interface BytecodeVisitor extends BaseVisitor {
    boolean isReady();

    long popLong();

    void setIndex(int i);

    SampleStreamSource getFormat();

    int size();

    int getState();

    ControllerCapabilities getDecoder();

    String getName();

    boolean isFinished();

    boolean isEnded();

    boolean isActive();

    void stop();

    void reset();

    void release();

    void disable();

    void advance(long j, long j2);

    /**
     * Supplies the component with the track formats, the sample source and timing values before it
     * is started.
     */
    void enable(BooleanFlag booleanFlag, MediaFormat[] trackArr, SampleStreamSource format, long j, boolean z, boolean z2, long j2, long j3) throws RendererException;

    SignalStore getStateStore();

    void start() throws RendererException;

    void seekTo(long j) throws RendererException;

    void replaceTracks(MediaFormat[] trackArr, SampleStreamSource format, long j, long j2);

    void close() throws java.io.IOException;

    void setRates(float f, float f2) throws RendererException;
}
