package app.ads.internal;

import java.io.IOException;

/** Reads the next MP4 box (header and content) from a source, for the container it belongs to. */
public interface BufferParser {
    /**
     * BoxParser calls this repeatedly until the source position reaches its size.
     */
    MessageTransport read(ByteBufferReader source, TransportCallback parent) throws IOException;
}
