/*
 * Declares the write operations a concrete encoder must provide for protocol-buffer-style wire
 * output. It also supplies static helpers that predict how many bytes a value will take once
 * encoded. Every size helper reduces to one varint sizing routine: tags, length prefixes and
 * integer fields all go through it. Message sizes add either a length prefix or a pair of group
 * tags around a body size that is computed once and memoized on the message. Callers can use these
 * sizes to size or prefix buffers before any write method runs.
 */
package app.ads.internal;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import java.util.logging.Logger;

public abstract class AbstractCodedWriter extends ByteOutput {
    public static final Logger LOGGER = Logger.getLogger(AbstractCodedWriter.class.getName());
    /**
     * Captured once at class initialization, so it reflects whether raw byte access was available
     * when this class loaded.
     */
    public static final boolean USE_UNSAFE = UnsafeAccess.BYTE_ACCESS_AVAILABLE;

    public WriterAdapter schema;

    public abstract void writeBool(int i, boolean value) throws IOException;

    public abstract void writeBytes(int i, ByteString bytes) throws IOException;

    public abstract void writeFixed32(int i) throws IOException;

    public abstract void writeFixed64(long j) throws IOException;

    public abstract void writeInt32(int i, int i2) throws IOException;

    public abstract void writeTagVarint(int i) throws IOException;

    public abstract void writeInt64Field(int i, long j) throws IOException;

    public abstract void writeRawByte(byte b) throws IOException;

    public abstract void writeRawVarint32(int i) throws IOException;

    public abstract void writeRawVarint64(long j) throws IOException;

    public abstract void writeSFixed32(int i, int i2) throws IOException;

    public abstract void writeSInt32(int i, int i2) throws IOException;

    public abstract void writeString(int i, String str) throws IOException;

    public abstract void writeUInt32(int i, int i2) throws IOException;

    public abstract void writeUInt64(int i, long j) throws IOException;

    public AbstractCodedWriter() {
    }

    public AbstractCodedWriter(Object token) {
    }

    public static int computeTagSize(int i) {
        // Shifting left by three leaves the low wire-type bits zero, so the result depends only on
        // the field number: field 15 gives 120, which is one byte, while field 16 gives 128, which
        // is two bytes.
        return computeVarintSize(i << 3);
    }

    public static int computeInt32Size(int i) {
        if (i >= 0) {
            return computeVarintSize(i);
        }
        // Any negative value is sized at ten bytes, the width of a sign-extended 64-bit varint.
        return 10;
    }

    public static int computeVarintSize(int i) {
        // Each mask tests whether any bit above the next 7-bit group is set. For 300 the first
        // test fails and the second passes, giving 2. A negative int has its sign bit set, so it
        // falls through every test to 5.
        if ((i & -128) == 0) {
            return 1;
        }
        if ((i & -16384) == 0) {
            return 2;
        }
        if (((-2097152) & i) == 0) {
            return 3;
        }
        if ((i & -268435456) == 0) {
            return 4;
        }
        return 5;
    }

    public static int computeVarint64Size(long j) {
        if ((-128 & j) == 0) {
            return 1;
        }
        // A negative long has bit 63 set and needs all ten bytes.
        if (j < 0) {
            return 10;
        }
        int i;
        // Narrows the count by halving: a value with bit 35 or higher set starts at 6 bytes and is
        // shifted down 28 bits. For 2^35 that leaves 128, which passes both remaining tests, so
        // the result is 6.
        if (((-34359738368L) & j) != 0) {
            i = 6;
            j >>>= 28;
        } else {
            i = 2;
        }
        if ((((-2097152) & j) != 0)) {
            i += 2;
            j >>>= 14;
        }
        return (j & -16384) != 0 ? i + 1 : i;
    }

    public static int computeStringSize(String str) {
        int length;
        try {
            length = Utf8.encodedLength(str);
        } catch (UnpairedSurrogateException unused) {
            // Unpaired surrogates make the fast count throw. The standard encoder replaces them
            // instead of failing, so this length matches what getBytes actually emits.
            length = str.getBytes(StandardCharsets.UTF_8).length;
        }
        return computeVarintSize(length) + length;
    }

    public static int computeMessageSize(MessageLite messageLite, MessageSchema schema) {
        MessageLite source = (MessageLite) messageLite;
        int size = source.getMemoizedSize();
        // A size of -1 means it has not been computed yet. The computed value is cached on the
        // message so later calls skip the schema walk.
        if (size == -1) {
            size = schema.getSerializedSize(source);
            source.setMemoizedSize(size);
        }
        // Length-delimited: a 200-byte body costs 2 prefix bytes plus 200, so 202.
        return computeVarintSize(size) + size;
    }

    @Deprecated
    public static int computeMessageSizeWithTag(int i, MessageLite messageLite, MessageSchema schema) {
        // start and end group tags
        int tagSize = computeTagSize(i) + computeVarintSize(i << 3);
        MessageLite source = (MessageLite) messageLite;
        int size = source.getMemoizedSize();
        if (size == -1) {
            size = schema.getSerializedSize(source);
            source.setMemoizedSize(size);
        }
        // No length prefix is added here; the body sits between the two tags.
        return tagSize + size;
    }

    public static int computeBytesSize(ByteString bytes) {
        int size = bytes.size();
        // A 5-byte value needs a 1-byte length prefix, so the result is 6.
        return size + computeVarintSize(size);
    }
}
