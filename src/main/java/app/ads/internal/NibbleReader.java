/*
 * Reads values from a byte stream after skipping a 12-byte header; one byte then gives the mode
 * and the next the size, and the mode decides whether each call returns a byte, a short or a
 * nibble.
 */
package app.ads.internal;

public final class NibbleReader implements NibbleSource {
    public final ByteReader stream;
    public final int size;
    public final int mode;
    public int readCount;
    public int lastByte;

    public NibbleReader(IndexedHolder indexedHolder) {
        this.stream = indexedHolder.data;
        this.stream.skip(12);
        // Mode and size are the two bytes directly after the skipped 12.
        this.mode = this.stream.readUnsignedByte() & 0x000000ff;
        this.size = this.stream.readUnsignedByte();
    }

    // Modes 8 and 16 read whole values; any other mode splits each byte into two nibbles, high nibble first.
    @Override
    public final int nextNibble() {
        if (mode == 8) {
            return stream.readUnsignedByte();
        } else if (mode == 16) {
            return stream.readUnsignedShort();
        } else {
            // The parity of readCount picks the half: even calls load a new byte, so 0xA7 yields
            // 10 and then 7.
            if (readCount++ % 2 == 0) {
                lastByte = stream.readUnsignedByte();
                return (lastByte & 0x000000f0) >> 4;
            } else {
                return lastByte & 0x0000000f;
            }
        }
    }

    @Override
    public final boolean isComplete() {
        // Always false, so this source never reports itself finished.
        return false;
    }

    @Override
    public final int getSize() {
        return size;
    }
}
