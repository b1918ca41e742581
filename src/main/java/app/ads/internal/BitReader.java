/*
 * Reads fixed-width bit fields, most significant bit first, from a byte array, keeping a byte
 * position and a bit offset inside that byte; limit is the byte count the position may reach.
 */
package app.ads.internal;

import ads.util.AdsUtil;

public final class BitReader {
    public int bitOffset;
    public int bytePosition;
    public byte[] buffer;
    public int limit;

    public BitReader(byte[] buffer, int limit) {
        this.buffer = buffer;
        this.limit = limit;
    }

    // Reads the next numBits bits, most significant bit first, and advances the position.
    public final int readBits(int numBits) {
        // Whole bytes come first: when mid-byte, each is rebuilt from two source bytes, e.g.
        // bitOffset 3 joins the low five bits of one byte with the top three of the next.
        int wholeBytes = numBits >> 3;
        boolean inBounds = false;
        int result = 0;
        for (int n = 0; n < wholeBytes; n++) {
            int offset = this.bitOffset;
            int value;
            if (offset != 0) {
                byte[] data = this.buffer;
                int position = this.bytePosition;
                int high = (data[position] & 0xff) << offset;
                value = ((data[position + 1] & 0xff) >>> (8 - offset)) | high;
            } else {
                value = this.buffer[this.bytePosition];
            }
            numBits -= 8;
            result |= (0xff & value) << numBits;
            this.bytePosition++;
        }
        // Remaining bits: bitOffset 3 and numBits 12 leave four bits after the loop, end is 7, so
        // the current byte shifted right by one is masked to four bits and bitOffset becomes 7.
        if (numBits > 0) {
            int end = this.bitOffset + numBits;
            byte mask = (byte) (255 >> (8 - numBits));
            // The field straddles a byte boundary: bitOffset 6 and 5 bits give end 11, three bits
            // from this byte and two from the next, leaving bitOffset 3.
            if (end > 8) {
                byte[] data = this.buffer;
                int position = this.bytePosition;
                int next = position + 1;
                int high = (data[position] & 0xff) << (end - 8);
                result = (mask & (((0xff & data[next]) >> (16 - end)) | high)) | result;
                this.bytePosition = next;
            } else {
                byte[] data = this.buffer;
                int position = this.bytePosition;
                result = (mask & ((0xff & data[position]) >> (8 - end))) | result;
                if (end == 8) {
                    this.bytePosition = position + 1;
                }
            }
            this.bitOffset = end % 8;
        }
        int position = this.bytePosition;
        if (position >= 0) {
            int offset = this.bitOffset;
            if (offset >= 0) {
                int limit = this.limit;
                // Standing exactly at limit is allowed only on a byte boundary.
                if (position < limit || position == limit && offset == 0) {
                    inBounds = true;
                }
            }
        }
        AdsUtil.checkState(inBounds);
        return result;
    }
}
