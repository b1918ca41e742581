package app.ads.internal;

import java.io.IOException;
import java.io.InputStream;

/** A stream of a rope's bytes read through another stream (the one over its buffers). */
public final class StreamByteBufferInput extends InputStream {
    public final InputStream stream;

    public StreamByteBufferInput(InputStream stream) {
        this.stream = stream;
    }

    @Override
    public final int read() throws IOException {
        // Only the single-byte read is overridden, so bulk reads fall back to InputStream's
        // byte-by-byte loop.
        return stream.read();
    }
}
