package app.ads.internal;

import java.io.EOFException;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

/**
 * MP4 box reader: reads a box header (32-bit size, four-letter type, 64-bit size when the size is
 * 1, 16-byte user type for "uuid"), asks {@link #createBox} for the box and lets it read its
 * content. A size of 0 means the box runs to the end of the source.
 */
public abstract class AbstractTransportFactory implements BufferParser {

    public abstract MessageTransport createBox(String type, byte[] userType, String parent);

    @Override
    public MessageTransport read(ByteBufferReader source, TransportCallback parent) throws IOException {
        // Remembered so the reader can seek to start + size after the box reads its content,
        // however much it consumed.
        long start = source.position();
        ByteBuffer header = ByteBuffer.allocate(8);
        readFully(source, header);
        header.rewind();
        // Masked to read the 32-bit size as unsigned: bytes FF FF FF F0 give 4294967280, not -16.
        long size = header.getInt() & 0xFFFFFFFFL;
        byte[] typeBytes = new byte[4];
        header.get(typeBytes);
        // ISO-8859-1 maps each byte to one char, so any four bytes give a four-char type.
        String type = new String(typeBytes, StandardCharsets.ISO_8859_1);
        long headerSize = 8;
        // Size 1 means a 64-bit size follows the type, and the header grows from 8 to 16 bytes. A
        // value with its top bit set reads as negative and fails the size check below.
        if (size == 1) {
            ByteBuffer large = ByteBuffer.allocate(8);
            readFully(source, large);
            large.rewind();
            size = large.getLong();
            headerSize += 8;
        } else if (size == 0) {
            // The box runs to the end of the source: start 100 in a 1000-byte source gives size
            // 900.
            size = source.size() - start;
        }
        byte[] userType = null;
        // The user type comes after any 64-bit size, so it must be read after that branch. A
        // "uuid" box with a large size has a 32-byte header.
        if ("uuid".equals(type)) {
            ByteBuffer uuid = ByteBuffer.allocate(16);
            readFully(source, uuid);
            userType = uuid.array();
            headerSize += 16;
        }
        // Checked only after every header field is read, so headerSize counts all of them. For
        // example, size 16 for a plain "uuid" box (header 24) is rejected.
        if (size < headerSize) {
            throw new IOException("Invalid box size " + size + " for " + type);
        }
        // A parent that is not a box passes an empty parent type to createBox.
        String parentType = parent instanceof MessageTransport ? ((MessageTransport) parent).getName() : "";
        MessageTransport box = createBox(type, userType, parentType);
        box.setCallback(parent);
        // headerSize is at most 32 (8 + 8 + 16), so the int cast cannot overflow.
        ByteBuffer headerBytes = ByteBuffer.allocate((int) headerSize);
        // The box is told its content length, which excludes the header it sits behind.
        box.writeBuffer(source, headerBytes, size - headerSize, this);
        // Positions the source at the next box whatever the box read. A size-0 box leaves it at
        // the end of the source.
        source.seek(start + size);
        return box;
    }

    /**
     * A single read may fill only part of the target, so read until it is full. A negative count
     * means the source ended first.
     */
    private static void readFully(ByteBufferReader source, ByteBuffer target) throws IOException {
        while (target.hasRemaining()) {
            if (source.read(target) < 0) {
                throw new EOFException();
            }
        }
    }
}
