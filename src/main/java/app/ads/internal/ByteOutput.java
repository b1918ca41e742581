package app.ads.internal;

import java.io.IOException;

/**
 * Sink of raw bytes that a ByteString writes itself to (protobuf's ByteOutput).
 */
public abstract class ByteOutput {
    /**
     * Throws IOException, which writeTo passes on to its caller.
     */
    public abstract void writeByteArray(byte[] value, int offset, int length) throws IOException;
}
