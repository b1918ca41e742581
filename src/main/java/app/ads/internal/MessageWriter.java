/*
 * The setters fill a fresh instance field by field, and toByteArray then hand-encodes it as
 * protobuf wire bytes. Every field uses a tag varint (field number shifted left 3, OR'd with the
 * wire type) followed by its payload. A field still at its default (empty hash, zero scheme) is
 * left out of the output. The dynamicMethod answers only give the generic message machinery an
 * instance, a builder and an empty description.
 */
package app.ads.internal;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The envelope PayloadCipher sends an encrypted payload in: the encrypted chunks, the hash of the
 * plain payload and the scheme number. It writes its own wire form (fields 1 chunks, 2 hash, 3
 * scheme, in the order the cipher fills them), as the message schemas here are empty.
 */
public final class MessageWriter extends ProtoMessage4<MessageWriter, ConfigBuilder16> implements ObjectFactory {
    private static final MessageWriter DEFAULT_INSTANCE;
    /**
     * setOption replaces this list with a copy rather than adding in place, so a list read out of
     * the field earlier keeps its old contents.
     */
    private List<ByteString> options_ = new ArrayList<>();
    private ByteString body_ = ByteString.EMPTY;
    private int header_;

    static {
        MessageWriter defaultInstance = new MessageWriter();
        DEFAULT_INSTANCE = defaultInstance;
        ProtoMessage4.registerDefaultInstance(MessageWriter.class, defaultInstance);
    }

    public static MessageWriter getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ConfigBuilder16 newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    /** Adds one encrypted chunk. */
    public static void setOption(MessageWriter message, ByteString option) {
        // getClass throws NullPointerException on a null chunk before the list is touched.
        option.getClass();
        List<ByteString> options = new ArrayList<>(message.options_);
        options.add(option);
        message.options_ = options;
    }

    /** Sets the hash of the plain payload. */
    public static void writeBody(MessageWriter message, ByteString body) {
        body.getClass();
        message.body_ = body;
    }

    /** Sets the scheme number. */
    public static void writeHeader(MessageWriter message, int header) {
        message.header_ = header;
    }

    @Override
    public byte[] toByteArray() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (ByteString option : options_) {
            writeBytes(out, 1, option);
        }
        // An empty hash writes nothing, the same as an unset field.
        if (!body_.isEmpty()) {
            writeBytes(out, 2, body_);
        }
        if (header_ != 0) {
            // The tag for field 3 with wire type 0 (varint) is 24, which fits in the single byte
            // 0x18.
            writeVarint(out, 3 << 3);
            // Masking turns a negative scheme into its unsigned 32-bit value, so it takes at most
            // five varint bytes.
            writeVarint(out, header_ & 0xffffffffL);
        }
        return out.toByteArray();
    }

    private static void writeBytes(ByteArrayOutputStream out, int field, ByteString value) {
        byte[] bytes = value.toByteArray();
        // Wire type 2 marks a length-delimited field, so field 1 gets tag 0x0A and field 2 gets
        // 0x12.
        writeVarint(out, field << 3 | 2);
        writeVarint(out, bytes.length);
        out.write(bytes, 0, bytes.length);
    }

    private static void writeVarint(ByteArrayOutputStream out, long value) {
        // Emits 7 bits per byte, lowest first, and sets the high bit on every byte except the
        // last. For example, 300 becomes 0xAC 0x02.
        while ((value & ~0x7FL) != 0) {
            out.write((int) ((value & 0x7F) | 0x80));
            value >>>= 7;
        }
        out.write((int) value);
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always reports itself as initialized.
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                // The description lists no fields, so the generic serializer knows nothing of the
                // three fields above.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", "", ""});
            case NEW_MUTABLE_INSTANCE:
                return new MessageWriter();
            case NEW_BUILDER:
                return new ConfigBuilder16();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
