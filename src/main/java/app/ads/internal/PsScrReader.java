package app.ads.internal;

/** Reads the system clock reference of an MPEG program stream pack header (ExoPlayer's PsDurationReader.readScrValueFromPack). */
public final class PsScrReader {
    private static final long TIME_UNSET = -9223372036854775807L;

    private PsScrReader() {
    }

    /**
     * The 33-bit SCR (90 kHz) of the pack header at the buffer's position (just after the pack
     * start code), or TIME_UNSET when its marker bits are wrong; the position is kept.
     */
    public static long readScrTimestamp(ByteReader packetBuffer) {
        int originalPosition = packetBuffer.position;
        // Fewer than 9 bytes left gives TIME_UNSET without moving the position.
        if (packetBuffer.bytesLeft() < 9) {
            return TIME_UNSET;
        }
        byte[] scrBytes = new byte[9];
        packetBuffer.readBytes(scrBytes, 0, scrBytes.length);
        // The position is restored before the marker check, so it is unchanged whether the header
        // is valid or not.
        packetBuffer.setPosition(originalPosition);
        // Markers: 01xxx1xx, xxxxx1xx, xxxxx1xx, xxxxxxx1 and xxxxxx11 on bytes 0, 2, 4, 5 and 8.
        if ((scrBytes[0] & 0xC4) != 0x44 || (scrBytes[2] & 0x04) != 0x04 || (scrBytes[4] & 0x04) != 0x04
                || (scrBytes[5] & 0x01) != 0x01 || (scrBytes[8] & 0x03) != 0x03) {
            return TIME_UNSET;
        }
        // The 33-bit base is built from 3, 2, 8, 5, 2, 8 and 5 bits (3+2+8+5+2+8+5 = 33). The
        // extension bits after byte 4 are not read.
        return (((scrBytes[0] & 0x38L) >> 3) << 30)
            | ((scrBytes[0] & 0x03L) << 28)
            | ((scrBytes[1] & 0xFFL) << 20)
            | (((scrBytes[2] & 0xF8L) >> 3) << 15)
            | ((scrBytes[2] & 0x03L) << 13)
            | ((scrBytes[3] & 0xFFL) << 5)
            | ((scrBytes[4] & 0xF8L) >> 3);
    }
}
