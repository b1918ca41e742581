package app.ads.internal;

import java.nio.ByteBuffer;
import java.util.List;

/** The movie box ("moov"): a container whose content is further boxes, read as they are asked for. */
public final class MovieBox extends Track implements MessageTransport {
    public TransportCallback parent;

    public MovieBox() {
    }

    /**
     * Boxes are read from the stored range as they are asked for, not when the box is set up.
     */
    public final List<MessageTransport> getBoxes() {
        return getItems();
    }

    @Override
    public final String getName() {
        return "moov";
    }

    @Override
    public final void setCallback(TransportCallback callback) {
        this.parent = callback;
    }

    /** The content (length bytes from the reader's position) is this container's data. */
    @Override
    public final void writeBuffer(ByteBufferReader reader, ByteBuffer header, long length, BufferParser parser) {
        // Only the range is kept here; the content is parsed later through the parser.
        this.input = reader;
        this.factory = parser;
        this.position = reader.position();
        // Holds the end position, not the size. For example, content starting at 100 with 50 bytes
        // gives 150.
        this.length = this.position + length;
    }
}
