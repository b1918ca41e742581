/*
 * Parses 9-byte timestamp headers from a byte reader and holds reader state: three timestamps that
 * start as INVALID_TIMESTAMP, status flags and a reusable cursor. start clears the cursor and
 * marks the reader ready before input is peeked again.
 */
package app.ads.internal;

public final class FrameHeaderReader {
    private static final long INVALID_TIMESTAMP = -9223372036854775807L;
    public boolean ended;
    public long firstTimestamp = INVALID_TIMESTAMP;
    public final TimestampAdjuster buffer = new TimestampAdjuster();
    public boolean paused;
    public boolean ready;
    public long secondTimestamp = INVALID_TIMESTAMP;
    public long thirdTimestamp = INVALID_TIMESTAMP;
    public final ByteReader cursor = new ByteReader();

    public static final int readInt(byte[] reader, int position) {
        // Reads four bytes big-endian: bytes 12 34 56 78 give 0x12345678.
        return (reader[position + 3] & 255) | ((reader[position] & 255) << 24) | ((reader[position + 1] & 255) << 16) | ((reader[position + 2] & 255) << 8);
    }

    // Reads a timestamp from the next 9 header bytes, leaving the reader position unchanged.
    public static long parseHeader(ByteReader reader) {
        int position = reader.position;
        if (reader.bytesLeft() < 9) {
            return INVALID_TIMESTAMP;
        }
        byte[] bytes = new byte[9];
        System.arraycopy(reader.data, reader.position, bytes, 0, 9);
        reader.position += 9;
        reader.setPosition(position);
        // Any failed marker-bit check rejects the header with INVALID_TIMESTAMP.
        if ((bytes[0] & 196) != 68 || (bytes[2] & 4) != 4 || (bytes[4] & 4) != 4 || (bytes[5] & 1) != 1 || (bytes[8] & 3) != 3) {
            return INVALID_TIMESTAMP;
        }
        long first = bytes[0];
        byte second = bytes[1];
        long third = bytes[2];
        // Assembles a 33-bit value. Byte 0 bits 5-3 become bits 32-30 and its bits 1-0 become
        // 29-28. Byte 1 fills bits 27-20. Byte 2's top five bits become 19-15 and its low two bits
        // 14-13. Byte 3 fills bits 12-5, and the top five bits of byte 4 fill bits 4-0.
        return (bytes[3] & 255L) << 5 | ((first & 3L) << 28 | (56L & first) >> 3 << 30 | (second & 255L) << 20
                | (third & 248L) >> 3 << 15 | (third & 3L) << 13) | (bytes[4] & 248L) >> 3;
    }

    public final int start(InputSource reader) {
        ByteReader cursor = this.cursor;
        cursor.data = EmptyBytes.EMPTY;
        cursor.limit = 0;
        cursor.position = 0;
        this.ready = true;
        reader.resetPeek();
        return 0;
    }
}
