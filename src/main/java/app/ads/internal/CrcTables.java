package app.ads.internal;

/**
 * Lookup tables of the CRC-8 (polynomial 0x07) that checks FLAC frame headers and of the MPEG-2
 * CRC-32 (polynomial 0x04C11DB7, most significant bit first) that checks transport stream table
 * sections, and a shared empty byte array.
 */
public final class CrcTables {
    public static final int[] crc8Table = new int[256];
    public static final int[] crc32Table = new int[256];
    public static final byte[] emptyBytes = new byte[0];

    static {
        for (int i = 0; i < 256; i++) {
            int crc = i;
            for (int bit = 0; bit < 8; bit++) {
                // Shifts one bit per round, xoring 0x07 when the top bit leaves; the 0xFF mask
                // keeps one byte.
                crc = (crc & 0x80) != 0 ? ((crc << 1) ^ 0x07) & 0xFF : (crc << 1) & 0xFF;
            }
            crc8Table[i] = crc;
        }
        for (int i = 0; i < 256; i++) {
            // The byte starts in the top bits; int shifts drop overflowed bits, so no mask is
            // needed.
            int crc = i << 24;
            for (int bit = 0; bit < 8; bit++) {
                crc = (crc & 0x80000000) != 0 ? (crc << 1) ^ 0x04C11DB7 : crc << 1;
            }
            crc32Table[i] = crc;
        }
    }
}
