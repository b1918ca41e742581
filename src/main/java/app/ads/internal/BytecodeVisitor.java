package app.ads.internal;

public interface BytecodeVisitor extends BaseVisitor {
    boolean isReady();

    long popLong();

    void setIndex(int i);

    Format getFormat();

    int size();

    int getState();

    FieldDecoder getDecoder();

    String getName();

    boolean isFinished();

    boolean isEnded();

    boolean isActive();

    void stop();

    void reset();

    void release();

    void disable();

    void advance(long j, long j2);

    void enable(BooleanFlag booleanFlag, Track[] trackArr, Format format, long j, boolean z, boolean z2, long j2, long j3) throws DecodeException;

    StateStore getStateStore();

    void start() throws ProcessingException;

    void seekTo(long j) throws DecodeException;

    void replaceTracks(Track[] trackArr, Format format, long j, long j2);

    void close();

    void setRates(float f, float f2) throws DecodeException;
}
