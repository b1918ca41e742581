package app.ads.internal;

import java.util.logging.Logger;

public abstract class AbstractCodedWriter extends ByteOutput {
    public static final Logger LOGGER = Logger.getLogger(AbstractCodedWriter.class.getName());
    public static final boolean USE_UNSAFE = UnsafeAccess.HAS_ARRAY_ACCESS;

    public WriterAdapter schema;

    public abstract void writeBool(int i, boolean value);

    public abstract void writeBytes(int i, ByteString bytes);

    public abstract void writeFixed32(int i);

    public abstract void writeFixed64(long j);

    public abstract void writeInt32(int i, int i2);

    public abstract void writeInt32NoTag(int i);

    public abstract void writeInt64Field(int i, long j);

    public abstract void writeRawByte(byte b);

    public abstract void writeRawVarint32(int i);

    public abstract void writeRawVarint64(long j);

    public abstract void writeSFixed32(int i, int i2);

    public abstract void writeSInt32(int i, int i2);

    public abstract void writeString(int i, String str);

    public abstract void writeUInt32(int i, int i2);

    public abstract void writeUInt64(int i, long j);

    public AbstractCodedWriter() {
    }

    public AbstractCodedWriter(WriterToken token) {
    }

    public static int computeTagSize(int i) {
        return computeVarintSize(i << 3);
    }

    public static int computeInt32Size(int i) {
        if (i >= 0) {
            return computeVarintSize(i);
        }
        return 10;
    }

    public static int computeVarintSize(int i) {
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
        if (j < 0) {
            return 10;
        }
        int i;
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
            length = Utf8Util.encodedLength(str);
        } catch (UnpairedSurrogateException unused) {
            length = str.getBytes(InternalUtil.UTF_8).length;
        }
        return computeVarintSize(length) + length;
    }

    public static int computeMessageSize(MessageLite messageLite, MessageSchema schema) {
        ByteSource source = (ByteSource) messageLite;
        int size = source.getMemoizedSize();
        if (size == -1) {
            size = schema.getSerializedSize(source);
            source.setMemoizedSize(size);
        }
        return computeVarintSize(size) + size;
    }

    @Deprecated
    public static int computeMessageSizeWithTag(int i, MessageLite messageLite, MessageSchema schema) {
        // start and end group tags
        int tagSize = computeTagSize(i) + computeVarintSize(i << 3);
        ByteSource source = (ByteSource) messageLite;
        int size = source.getMemoizedSize();
        if (size == -1) {
            size = schema.getSerializedSize(source);
            source.setMemoizedSize(size);
        }
        return tagSize + size;
    }

    public static int computeBytesSize(ByteString bytes) {
        int size = bytes.size();
        return size + computeVarintSize(size);
    }
}
