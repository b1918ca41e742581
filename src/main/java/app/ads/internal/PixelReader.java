package app.ads.internal;

/** Reads 8-bit, 16-bit or 4-bit samples from a header's data. */
public final class PixelReader implements SampleSizeTable {

  public final ByteReader input;
  public final int bitDepth;
  public final int sampleCount;
  public int lastByte;
  public int nibbleIndex;

  public PixelReader(IndexedHolder header) {
    input = header.data;

    // Skips 12 header bytes before the depth field.
    input.skip(12);

    // Only the low byte of the int is used as the bit depth.
    bitDepth = input.readInt() & 0xFF;

    sampleCount = input.readInt();
  }

  @Override
  public final int getSampleCount() {
    return sampleCount;
  }

  @Override
  public final int peekValue() {
    return -1;
  }

  @Override
  public final int nextSample() {
    int sampleDepth = bitDepth;
    if (sampleDepth == 8) {
      return input.readUnsignedByte();
    } else if (sampleDepth == 16) {
      return input.readUnsignedShort();
    } else {
      // Any depth other than 8 or 16 reads 4-bit samples, high nibble first. 0xAB gives 0xA, then
      // 0xB. An odd count leaves the last low nibble unread.
      if (nibbleIndex++ % 2 == 0) {
        lastByte = input.readUnsignedByte(); // Byte is upper sample
        return (lastByte & 0xF0) >> 4; // Shift sample to the least significant bits
      } else {
        return lastByte & 0x0F;
      }
    }
  }

}
