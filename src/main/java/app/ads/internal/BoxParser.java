package app.ads.internal;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The top-level boxes of a whole MP4 file (isoparser's IsoFile role), read from the source's start
 * to its end with the given box reader. Not the box-reader interface, which is {@link BufferParser}.
 */
public final class BoxParser implements TransportCallback {
    public final List<MessageTransport> boxes = new ArrayList<>();

    /**
     * Reads from offset 0 wherever the source was left. Each read must move the position forward,
     * or the loop never ends.
     */
    public BoxParser(ByteBufferReader source, BufferParser parser) throws IOException {
        source.seek(0);
        while (source.position() < source.size()) {
            boxes.add(parser.read(source, this));
        }
    }

    public final List<MessageTransport> getBoxes() {
        return boxes;
    }
}
