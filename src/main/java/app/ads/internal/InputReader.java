package app.ads.internal;

/**
 * Reads protobuf wire data from a byte array (protobuf's CodedInputStream): tags, varints,
 * fixed-width values and length-delimited bytes; lastTag is the tag read last (0 at the end).
 */
public final class InputReader {
    public final byte[] buffer;
    public final int limit;
    public int position;
    public int lastTag;
    /** The field reader made over this input (OutputWriter), kept for the parses after the first. */
    public OutputWriter shared;

    public InputReader(byte[] buffer) {
        this.buffer = buffer;
        this.limit = buffer.length;
    }

    /** The next tag, or 0 at the end of the input. */
    public final int readTag() throws InvalidProtocolException {
        // At the end, tag 0 is recorded, so checkLastTagWas(0) confirms a clean end.
        if (position == limit) {
            lastTag = 0;
            return 0;
        }
        // Tag = field number << 3 | wire type, e.g. field 1 as a varint is 8; the varint is cut to
        // int.
        lastTag = (int) readRawVarint64();
        // Field number 0 is invalid, so a tag below 8 fails here.
        if ((lastTag >>> 3) == 0) {
            throw InvalidProtocolException.invalidTag();
        }
        return lastTag;
    }

    /** Fails unless the tag read last is the given one (0: the input ended cleanly). */
    public final void checkLastTagWas(int value) throws InvalidProtocolException {
        if (lastTag != value) {
            throw InvalidProtocolException.invalidEndTag();
        }
    }

    public final long readRawVarint64() throws InvalidProtocolException {
        long result = 0;
        // At most ten bytes (shifts 0 to 63); a tenth byte with its high bit still set fails the
        // parse.
        for (int shift = 0; shift < 64; shift += 7) {
            byte b = readRawByte();
            // Low seven bits first: bytes 0xAC 0x02 give 44 | 2 << 7 = 300.
            result |= (long) (b & 0x7f) << shift;
            if ((b & 0x80) == 0) {
                return result;
            }
        }
        throw InvalidProtocolException.parseFailure();
    }

    public final int readRawLittleEndian32() throws InvalidProtocolException {
        int result = 0;
        for (int i = 0; i < 4; i++) {
            // Little-endian: bytes 01 00 00 00 give 1.
            result |= (readRawByte() & 0xff) << (8 * i);
        }
        return result;
    }

    public final long readRawLittleEndian64() throws InvalidProtocolException {
        long result = 0;
        for (int i = 0; i < 8; i++) {
            result |= (long) (readRawByte() & 0xff) << (8 * i);
        }
        return result;
    }

    /** A length-delimited value. */
    public final ByteString readBytes() throws InvalidProtocolException {
        // A length of 2^31 or more turns negative in the int cast, which the next check catches.
        int size = (int) readRawVarint64();
        if (size < 0) {
            throw InvalidProtocolException.negativeSize();
        }
        // Compared against the bytes left rather than position + size, which could overflow.
        if (size > limit - position) {
            throw InvalidProtocolException.truncatedMessage();
        }
        ByteString value = ByteString.copyFrom(buffer, position, size);
        position += size;
        return value;
    }

    private byte readRawByte() throws InvalidProtocolException {
        // Running past the limit fails as a truncated message.
        if (position == limit) {
            throw InvalidProtocolException.truncatedMessage();
        }
        return buffer[position++];
    }
}
