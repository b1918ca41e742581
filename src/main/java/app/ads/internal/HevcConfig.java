/*
 * Parses an HEVC configuration record from a ByteReader into a list holding one flat block of NAL
 * units, plus the NAL length-field size. The reader is walked twice over the unit arrays. The
 * first pass only sums the output size, and the second copies each unit behind a 4-byte prefix
 * taken from FormatUtil.DEFAULT_BYTES. Reads past the end of the data surface as a
 * malformed-container ParserException.
 */
package app.ads.internal;

import java.util.Collections;
import java.util.List;

public final class HevcConfig {
    public final List<byte[]> blocks;
    public final int nalLengthSize;

    public HevcConfig(List<byte[]> list, int i) {
        this.blocks = list;
        this.nalLengthSize = i;
    }

    public static HevcConfig parse(ByteReader byteSink) throws ParserException {
        try {
            byteSink.skipBytes(21);
            // Only the low two bits count, so the size is always 1 to 4. For example, a byte of
            // 0xFF gives 3 + 1 = 4.
            int lengthSize = (byteSink.readUnsignedByte() & 3) + 1;
            int arrayCount = byteSink.readUnsignedByte();
            // Marks where the arrays begin so the second pass can rewind here.
            int i = byteSink.position;
            int i2 = 0;
            for (int i3 = 0; i3 < arrayCount; i3++) {
                // Skips each array's leading header byte, which is not needed for the copy.
                byteSink.skipBytes(1);
                int unitCount = byteSink.readUnsignedShort();
                for (int i4 = 0; i4 < unitCount; i4++) {
                    int unitLength = byteSink.readUnsignedShort();
                    // Each unit takes its own length plus 4 prefix bytes. Units of 10 and 20 bytes
                    // therefore need 14 + 24 = 38 bytes.
                    i2 += unitLength + 4;
                    byteSink.skipBytes(unitLength);
                }
            }
            // Rewinding repeats the exact walk of the first pass, so the offsets match the sizes
            // already summed.
            byteSink.setPosition(i);
            byte[] bArr = new byte[i2];
            int i5 = 0;
            for (int i6 = 0; i6 < arrayCount; i6++) {
                byteSink.skipBytes(1);
                int unitCount2 = byteSink.readUnsignedShort();
                for (int i7 = 0; i7 < unitCount2; i7++) {
                    int unitLength2 = byteSink.readUnsignedShort();
                    System.arraycopy(FormatUtil.DEFAULT_BYTES, 0, bArr, i5, 4);
                    i5 += 4;
                    // Copies straight from the reader's backing array at its current position, so
                    // the skip after it must advance by the same length.
                    System.arraycopy(byteSink.data, byteSink.position, bArr, i5, unitLength2);
                    i5 += unitLength2;
                    byteSink.skipBytes(unitLength2);
                }
            }
            // When there are no units, the list is null rather than an empty block.
            return new HevcConfig(i2 == 0 ? null : Collections.singletonList(bArr), lengthSize);
        } catch (ArrayIndexOutOfBoundsException e) {
            throw ParserException.createForMalformedContainer("Error parsing HEVC config", e);
        }
    }
}
