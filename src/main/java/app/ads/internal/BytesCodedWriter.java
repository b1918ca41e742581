/*
 * Writes varint-style wire data into a caller's byte array, starting at position 0. Any array
 * overrun is turned into OutOfSpaceException. Each field writer first emits a tag, fieldNumber <<
 * 3 with wire-type bits, and then the payload as a varint, as little-endian fixed bytes or as
 * length-prefixed bytes. Strings are UTF-8 encoded straight into the buffer, and ill-formed UTF-16
 * goes through a JDK-encoder fallback.
 */
package app.ads.internal;

import java.io.IOException;
import java.util.logging.Level;

public final class BytesCodedWriter extends AbstractCodedWriter {
  public final byte[] buffer;
  /**
   * Used by spaceLeft, in error messages and as the UTF-8 encode bound; single-byte stores are
   * bounded by the array length itself.
   */
  public final int limit;
  /**
   * Index of the next byte to write.
   */
  public int position;

  public BytesCodedWriter(byte[] buffer, int offset, int length) {
    super(null);
    int bufferSize = buffer.length;
    // The OR is negative if length is negative or larger than the buffer: a 10-byte buffer with
    // length 12 gives -2 | 12, which is below 0.
    if (((bufferSize - length) | length) < 0) {
      throw new IllegalArgumentException(
          String.format("Array range is invalid. Buffer.length=%d, offset=%d, length=%d", bufferSize, 0, length));
    }
    this.buffer = buffer;
    this.position = 0;
    this.limit = length;
  }

  @Override
  public final void writeString(int fieldNumber, String value) throws IOException {
    // Wire type 2 marks a length-delimited field; field 3 gives tag 26.
    writeRawVarint32((fieldNumber << 3) | 2);
    int originalPosition = position;
    try {
      // A UTF-16 char needs at most 3 UTF-8 bytes, so length*3 bounds the output. If the minimum
      // and maximum lengths need the same varint size, the prefix width is known before encoding.
      // A 10-char string gives bounds 10 and 30, both one byte, so it is encoded in place. A
      // 50-char string gives 50 and 150, which take one and two bytes, so the exact length is
      // computed first.
      int maxLengthVarIntSize = computeVarintSize(value.length() * 3);
      int minLengthVarIntSize = computeVarintSize(value.length());
      if (minLengthVarIntSize == maxLengthVarIntSize) {
        // the size of the length prefix is known, so encode in place and fill in the prefix afterwards
        position = originalPosition + minLengthVarIntSize;
        // Encoding starts past the reserved prefix bytes and returns the index just after the last
        // byte written.
        int newPosition = Utf8.encode(value, buffer, position, limit - position);
        // Rewinds to fill the reserved prefix, then jumps past the text; the length excludes the
        // prefix bytes.
        position = originalPosition;
        int length = (newPosition - originalPosition) - minLengthVarIntSize;
        writeRawVarint32(length);
        position = newPosition;
      } else {
        // Exact byte count first, at the cost of a second pass over the string.
        int length = Utf8.encodedLength(value);
        writeRawVarint32(length);
        position = Utf8.encode(value, buffer, position, limit - position);
      }
    } catch (UnpairedSurrogateException e) {
      // Drops partial output so the fallback restarts right after the tag.
      position = originalPosition;
      LOGGER.logp(Level.WARNING, "com.google.protobuf.CodedOutputStream", "inefficientWriteStringNoTag",
          "Converting ill-formed UTF-16. Your Protocol Buffer will not round trip correctly!", e);
      // The JDK encoder substitutes replacement bytes for unpaired surrogates, so the output
      // differs from the input.
      byte[] bytes = value.getBytes(java.nio.charset.StandardCharsets.UTF_8);
      try {
        int length = bytes.length;
        writeRawVarint32(length);
        writeRawBytes(bytes, 0, length);
      } catch (IndexOutOfBoundsException e2) {
        throw new OutOfSpaceException(e2);
      } catch (OutOfSpaceException e3) {
        throw e3;
      }
    } catch (IndexOutOfBoundsException e) {
      throw new OutOfSpaceException(e);
    }
  }

  @Override
  public final void writeBytes(int fieldNumber, ByteString value) throws IOException {
    writeRawVarint32((fieldNumber << 3) | 2);
    writeRawVarint32(value.size());
    // The ByteString writes its own payload back through this writer.
    value.writeTo(this);
  }

  @Override
  public final void writeRawByte(byte value) throws IOException {
    try {
      buffer[position++] = value;
    } catch (IndexOutOfBoundsException e) {
      throw new OutOfSpaceException(String.format("Pos: %d, limit: %d, len: %d", position, limit, 1), e);
    }
  }

  public final void writeRawBytes(byte[] value, int offset, int length) throws IOException {
    writeByteArray(value, offset, length);
  }

  @Override
  public final void writeUInt32(int fieldNumber, int value) throws IOException {
    // Wire type 0: the tag and the value are both varints.
    writeRawVarint32(fieldNumber << 3);
    writeRawVarint32(value);
  }

  @Override
  public final void writeInt32(int fieldNumber, int value) throws IOException {
    // Wire type 5 tag, then the value as four raw little-endian bytes.
    writeRawVarint32((fieldNumber << 3) | 5);
    writeTagVarint(value);
  }

  @Override
  public final void writeFixed32(int value) throws IOException {
    // Non-negative values take at most 5 varint bytes. Negative ones are sign-extended to 64 bits
    // and take 10 bytes, so -1 writes ten bytes.
    if (value >= 0) {
      writeRawVarint32(value);
      return;
    }
    writeRawVarint64(value);
  }

  @Override
  public final void writeSInt32(int fieldNumber, int value) throws IOException {
    writeRawVarint32(fieldNumber << 3);
    if (value >= 0) {
      writeRawVarint32(value);
    } else {
      writeRawVarint64(value);
    }
  }

  @Override
  public final void writeSFixed32(int fieldNumber, int value) throws IOException {
    writeRawVarint32((fieldNumber << 3) | value);
  }

  @Override
  public final void writeRawVarint32(int value) throws IOException {
    if (USE_UNSAFE) {
      int unused = MemoryClassHolder.ZERO;
    }
    while (true) {
      // Any bit above the low 7 means more bytes follow. Each non-final byte carries 7 bits plus
      // the 0x80 continuation flag. For example, 300 writes 0xAC and then 0x02.
      int highBits = value & ~0x7F;
      try {
        if (highBits == 0) {
          buffer[position++] = (byte) value;
          return;
        }
        buffer[position++] = (byte) ((value & 0x7F) | 0x80);
        // The unsigned shift clears the sign bit, so a negative int ends after five bytes.
        value >>>= 7;
      } catch (IndexOutOfBoundsException e) {
        throw new OutOfSpaceException(String.format("Pos: %d, limit: %d, len: %d", position, limit, 1), e);
      }
    }
  }

  @Override
  public final void writeUInt64(int fieldNumber, long value) throws IOException {
    // Wire type 1 tag, followed by eight little-endian bytes.
    writeRawVarint32((fieldNumber << 3) | 1);
    writeFixed64(value);
  }

  @Override
  public final void writeInt64Field(int fieldNumber, long value) throws IOException {
    writeRawVarint32(fieldNumber << 3);
    writeRawVarint64(value);
  }

  @Override
  public final void writeFixed64(long value) throws IOException {
    try {
      byte[] buffer = this.buffer;
      int i = position;
      position = i + 1;
      // Least significant byte first: 0x0102 writes 02 01 and then six zero bytes.
      buffer[i] = (byte) (((int) value) & 0xFF);
      int i2 = position;
      position = i2 + 1;
      buffer[i2] = (byte) (((int) (value >> 8)) & 0xFF);
      i2 = position;
      position = i2 + 1;
      buffer[i2] = (byte) (((int) (value >> 16)) & 0xFF);
      i2 = position;
      position = i2 + 1;
      buffer[i2] = (byte) (((int) (value >> 24)) & 0xFF);
      i2 = position;
      position = i2 + 1;
      buffer[i2] = (byte) (((int) (value >> 32)) & 0xFF);
      i2 = position;
      position = i2 + 1;
      buffer[i2] = (byte) (((int) (value >> 40)) & 0xFF);
      i2 = position;
      position = i2 + 1;
      buffer[i2] = (byte) (((int) (value >> 48)) & 0xFF);
      i2 = position;
      position = i2 + 1;
      buffer[i2] = (byte) (((int) (value >> 56)) & 0xFF);
    } catch (IndexOutOfBoundsException e) {
      throw new OutOfSpaceException(String.format("Pos: %d, limit: %d, len: %d", position, limit, 1), e);
    }
  }

  @Override
  public final void writeTagVarint(int value) throws IOException {
    try {
      byte[] buffer = this.buffer;
      int i = position;
      position = i + 1;
      buffer[i] = (byte) (value & 0xFF);
      i = position;
      position = i + 1;
      buffer[i] = (byte) ((value >> 8) & 0xFF);
      i = position;
      position = i + 1;
      buffer[i] = (byte) ((value >> 16) & 0xFF);
      i = position;
      position = i + 1;
      buffer[i] = (byte) ((value >> 24) & 0xFF);
    } catch (IndexOutOfBoundsException e) {
      throw new OutOfSpaceException(String.format("Pos: %d, limit: %d, len: %d", position, limit, 1), e);
    }
  }

  public final void writeByteArray(byte[] value, int offset, int length) throws IOException {
    try {
      // arraycopy checks bounds before copying anything, so position advances only after a full
      // copy.
      System.arraycopy(value, offset, buffer, position, length);
      position += length;
    } catch (IndexOutOfBoundsException e) {
      throw new OutOfSpaceException(String.format("Pos: %d, limit: %d, len: %d", position, limit, length), e);
    }
  }

  @Override
  public final void writeBool(int fieldNumber, boolean value) throws IOException {
    writeRawVarint32(fieldNumber << 3);
    // A boolean is one byte, 0 or 1.
    writeRawByte(value ? (byte) 1 : (byte) 0);
  }

  @Override
  public final void writeRawVarint64(long value) throws IOException {
    // The unchecked path needs up to 10 bytes, the longest 64-bit varint, so it runs only with
    // that much room before limit.
    if (!USE_UNSAFE || spaceLeft() < 10) {
      while (true) {
        long highBits = value & ~0x7FL;
        try {
          if (highBits == 0L) {
            buffer[position++] = (byte) ((int) value);
            return;
          }
          buffer[position++] = (byte) ((((int) value) & 0x7F) | 0x80);
          value >>>= 7;
        } catch (IndexOutOfBoundsException e) {
          throw new OutOfSpaceException(String.format("Pos: %d, limit: %d, len: %d", position, limit, 1), e);
        }
      }
    } else {
      // enough room is guaranteed, so bytes are written without bounds checks
      while ((value & ~0x7FL) != 0L) {
        byte[] target = buffer;
        long offset = position++;
        UnsafeAccess.MEMORY_ACCESSOR.writeByte(target, UnsafeAccess.BYTE_ARRAY_BASE_OFFSET + offset,
            (byte) ((((int) value) & 0x7F) | 0x80));
        value >>>= 7;
      }
      byte[] target = buffer;
      long offset = position++;
      UnsafeAccess.MEMORY_ACCESSOR.writeByte(target, UnsafeAccess.BYTE_ARRAY_BASE_OFFSET + offset, (byte) ((int) value));
    }
  }

  public final int spaceLeft() {
    return limit - position;
  }
}
