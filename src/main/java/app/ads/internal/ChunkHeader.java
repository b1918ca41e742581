package app.ads.internal;

import java.io.IOException;

/** The header of a RIFF chunk: its four-character id (big-endian) and its little-endian size. */
public final class ChunkHeader {
    public final int id;
    public final long size;

    public ChunkHeader(int id, long size) {
        this.id = id;
        this.size = size;
    }

    /** Reads the next 8-byte chunk header from the input, through the scratch reader. */
    public static ChunkHeader read(InputSource input, ByteReader scratch) throws IOException {
        ((ExtractorInput) input).readFully(scratch.data, 0, 8, false);
        // The reader is rewound, so the fields come from the 8 bytes just read.
        scratch.setPosition(0);
        int id = scratch.readInt();
        // The size is read unsigned into a long, so sizes above 2^31 - 1 stay positive.
        long size = scratch.readLittleEndianUnsignedInt();
        return new ChunkHeader(id, size);
    }
}
