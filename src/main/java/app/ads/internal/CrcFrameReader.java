/*
 * Reassembles table sections that may span several packets and hands each complete section to
 * output. A packet flagged with bit 1 starts with a pointer byte that gives where a new section
 * begins. After reset or initialize, input is ignored until such a packet arrives, and reading
 * resumes at that pointer. Each section is copied into buffer, first its 3-byte header and then
 * the rest; a complete section is checked and passed to parseSections.
 */
package app.ads.internal;

public final class CrcFrameReader implements PayloadReader {
    /**
     * Total section length in bytes, with the 3-byte header included.
     */
    public int blockLength;
    public boolean hasCrc;
    public final ByteReader buffer = new ByteReader(32);
    /**
     * Bytes of the current section copied so far; a value below 3 means the header is still
     * incomplete.
     */
    public int bytesRead = 0;
    public final SectionReader output;
    /**
     * When set, data is dropped until a packet carrying the start flag arrives.
     */
    public boolean needsReset;

    public CrcFrameReader(SectionReader output) {
        this.output = output;
    }

    @Override // app.ads.internal.PayloadReader
    public final void reset() {
        this.needsReset = true;
    }

    @Override // app.ads.internal.PayloadReader
    public final void initialize(TimestampAdjuster timestampAdjuster, ExtractorOutput trackOutput, TrackIdGenerator trackState) {
        this.output.initialize(timestampAdjuster, trackOutput, trackState);
        this.needsReset = true;
    }

    @Override // app.ads.internal.PayloadReader
    public final void consume(ByteReader data, int flags) {
        int limit;
        if ((flags & 1) != 0) {
            // The pointer counts from just after its own byte, so limit is the absolute offset
            // where a new section starts.
            limit = data.readUnsignedByte() + data.position;
        } else {
            limit = -1;
        }
        if (this.needsReset) {
            if ((flags & 1) == 0) {
                return;
            }
            this.needsReset = false;
            // Bytes before the pointer belong to a section whose start was not seen, so they are
            // skipped.
            data.setPosition(limit);
            this.bytesRead = 0;
        }
        while (data.bytesLeft() > 0) {
            int i = this.bytesRead;
            boolean z = true;
            if (i < 3) {
                if (i == 0) {
                    int tableId = data.readUnsignedByte();
                    // Steps back after peeking, so the byte is still copied as part of the header.
                    data.setPosition(data.position - 1);
                    // A first byte of 255 ends the sections in this packet, and the reader waits
                    // for the next start flag.
                    if (tableId == 255) {
                        this.needsReset = true;
                        return;
                    }
                }
                int bytesToRead = Math.min(data.bytesLeft(), 3 - this.bytesRead);
                data.readBytes(this.buffer.data, this.bytesRead, bytesToRead);
                int headerBytesRead = this.bytesRead + bytesToRead;
                this.bytesRead = headerBytesRead;
                if (headerBytesRead == 3) {
                    this.buffer.setPosition(0);
                    this.buffer.setLimit(3);
                    this.buffer.skipBytes(1);
                    int bz = this.buffer.readUnsignedByte();
                    int ch = this.buffer.readUnsignedByte();
                    if ((bz & 128) == 0) {
                        z = false;
                    }
                    this.hasCrc = z;
                    // The low 4 bits of the second byte and the whole third byte form a 12-bit
                    // length, plus 3 for the header. For example, 0x81 and 0x00 give 256 + 3 =
                    // 259, and the top bit of 0x81 sets hasCrc.
                    this.blockLength = ((bz & 15) << 8 | ch) + 3;
                    ByteReader parsableByteArray = this.buffer;
                    if (parsableByteArray.data.length < this.blockLength) {
                        byte[] parsableByteArray2 = parsableByteArray.data;
                        // Grows to at least double the current size, capped at 4098, which is the
                        // largest possible length (0xFFF + 3).
                        int currentCapacity = Math.max(this.blockLength, parsableByteArray2.length + parsableByteArray2.length);
                        this.buffer.ensureCapacity(Math.min(4098, currentCapacity));
                    }
                }
            } else {
                int bytesToRead2 = Math.min(data.bytesLeft(), this.blockLength - this.bytesRead);
                data.readBytes(this.buffer.data, this.bytesRead, bytesToRead2);
                int read = this.bytesRead + bytesToRead2;
                this.bytesRead = read;
                if (read == this.blockLength) {
                    if (this.hasCrc) {
                        byte[] sectionData = this.buffer.data;
                        int sectionLength = this.blockLength;
                        // CRC-32 over the whole section, including its CRC, must be zero
                        int crc = -1;
                        for (int offset = 0; offset < sectionLength; offset++) {
                            crc = CrcTables.crc32Table[(crc >>> 24) ^ (sectionData[offset] & 0xff)] ^ (crc << 8);
                        }
                        // A failed check drops the section and waits for the next start flag.
                        if (crc != 0) {
                            this.needsReset = true;
                            return;
                        }
                        // The last 4 bytes are the CRC, so the limit hides them from
                        // parseSections.
                        this.buffer.setLimit(sectionLength - 4);
                    } else {
                        this.buffer.setLimit(this.blockLength);
                    }
                    this.buffer.setPosition(0);
                    this.output.parseSections(this.buffer);
                    // Resetting the count lets another section start in the remaining bytes of the
                    // same packet.
                    this.bytesRead = 0;
                }
            }
        }
    }
}
