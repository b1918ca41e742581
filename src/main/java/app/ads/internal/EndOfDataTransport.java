package app.ads.internal;

import java.nio.ByteBuffer;

/** The box that marks the end of a container's data; it has no content of its own. */
public final class EndOfDataTransport extends MappedBuffer {
    public EndOfDataTransport() {
        // The box type is four characters, the last a space.
        super("eof ");
    }

    @Override
    public void parseDetails(ByteBuffer buffer) {
    }
}
