package app.ads.internal;

import java.util.ArrayDeque;

public final class ByteReader {
    public OutputSink outputSink;
    public int elementDepth;
    public int elementId;
    public long elementSize;
    public final ScratchBuffer buffer = new ScratchBuffer();
    public final byte[] scratch = new byte[8];
    public final ArrayDeque<IntLongPair> pendingEvents = new ArrayDeque<>();

    public final long readBigEndianLong(InputSource input, int read) {
        byte[] bytes = this.scratch;
        ((ReadableInput) input).readFully(bytes, 0, read, false);
        long result = 0;
        for (int i = 0; i < read; i++) {
            result = (result << 8) | (this.scratch[i] & 255);
        }
        return result;
    }
}
